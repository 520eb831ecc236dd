/*
 * Stores residents' advice in an insertion-ordered map keyed by a generated id, and serves create,
 * detail and paged list queries over it. Each public method first runs bean validation through
 * FacadeSupport.violation, and on failure returns a failed response with the constraint message.
 * Every method synchronizes on the instance, so read lets StatisticFacadeImpl count advice while
 * no create can change the map.
 */
package facade.impl;

import static facade.impl.FacadeSupport.contains;
import static facade.impl.FacadeSupport.in;
import static facade.impl.FacadeSupport.matches;
import static facade.impl.FacadeSupport.newestFirst;
import static facade.impl.FacadeSupport.page;
import static facade.impl.FacadeSupport.scoped;
import static facade.impl.FacadeSupport.violation;
import static facade.impl.FacadeSupport.within;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.AdviceDTO;
import dto.QueryAdviceDTO;
import dto.QueryAdviceListDTO;
import facade.AdviceFacade;

/** Residents' advice, kept in memory in creation order. */
public class AdviceFacadeImpl implements AdviceFacade {

    static final String ADVICE_NOT_FOUND = "意见不存在|ADVICE NOT FOUND|意見が存在しません";

    /**
     * The LinkedHashMap keeps creation order, which newestFirst reverses so the latest advice is
     * listed first.
     */
    private final Map<String, AdviceDTO> advices = new LinkedHashMap<>();

    @Override
    public synchronized BaseResponse createAdvice(AdviceDTO advice) {
        String violation = violation(advice);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // The caller's id is always replaced, so map keys are server-assigned and a resent advice
        // cannot overwrite another.
        advice.setAdviceId(UUID.randomUUID().toString());
        advice.setCreateTime(new Date());
        advices.put(advice.getAdviceId(), advice);
        return BaseResponse.success(advice.getAdviceId());
    }

    /** The advice in the tenant, and in the project when projectId is given. */
    @Override
    public synchronized BaseResponse<AdviceDTO> queryAdviceDetailById(QueryAdviceDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        AdviceDTO advice = advices.get(query.getAdviceId());
        // The stored tenantId passed @NotBlank validation, so calling equals on it cannot throw. A
        // tenant or project mismatch returns the same not-found message as an unknown id.
        return advice == null || !advice.getTenantId().equals(query.getTenantId()) || !matches(advice.getProjectId(), query.getProjectId())
                ? BaseResponse.fail(ADVICE_NOT_FOUND) : BaseResponse.success(advice);
    }

    @Override
    public synchronized BaseResponse<IFWPageInfo<AdviceDTO>> queryAdviceList(QueryAdviceListDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // Filters run in creation order, newestFirst reverses the result, and page wraps it with
        // the query's page number and size. For example, advice A, B and C created in that order
        // are listed as C, B, A.
        return BaseResponse.success(page(newestFirst(advices.values().stream()
                .filter(advice -> scoped(advice.getTenantId(), advice.getProjectId(), query.getTenantId(), query.getProjectId()))
                .filter(advice -> in(advice.getEstateId(), query.getEstateIdList()))
                .filter(advice -> contains(advice.getAdviceContent(), query.getAdviceContent()))
                .filter(advice -> within(advice.getCreateTime(), query.getStartDate(), query.getEndDate()))
                .filter(advice -> matches(advice.getCreateBy(), query.getCreateBy()))), query));
    }

    /** Runs query on all advice, in creation order, while none changes. */
    synchronized <R> R read(Function<Collection<AdviceDTO>, R> query) {
        return query.apply(advices.values());
    }
}

package facade.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import com.syrorex.common.base.IFWPageInfo;

import dto.PageCommonDTO;

/**
 * The rules every facade implementation shares: bean validation first, records scoped to a tenant
 * and a project, filters that narrow only when given, periods and pages.
 */
final class FacadeSupport {

    /** valid of a node or template in use; "0" is disabled. */
    static final String VALID = "1";

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private FacadeSupport() {
    }

    /**
     * The message of the first constraint broken by the beans, in their order, or null when all
     * hold. A collection stands for its elements; null beans are passed over.
     */
    static String violation(Object... beans) {
        for (Object bean : beans) {
            for (Object one : bean instanceof Collection ? (Collection<?>) bean : Collections.singleton(bean)) {
                Set<ConstraintViolation<Object>> violations = one == null ? Collections.emptySet() : VALIDATOR.validate(one);
                if (!violations.isEmpty()) {
                    return violations.iterator().next().getMessage();
                }
            }
        }
        return null;
    }

    /** Whether a record of recordTenantId and recordProjectId lies within tenantId and projectId. */
    static boolean scoped(String recordTenantId, String recordProjectId, String tenantId, String projectId) {
        return Objects.equals(recordTenantId, tenantId) && Objects.equals(recordProjectId, projectId);
    }

    static boolean given(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** value equals wanted, or wanted is not given. */
    static boolean matches(String value, String wanted) {
        return !given(wanted) || wanted.equals(value);
    }

    /** value contains part, or part is not given. */
    static boolean contains(String value, String part) {
        return !given(part) || value != null && value.contains(part);
    }

    /** value is in wanted, or wanted is not given. */
    static boolean in(String value, Collection<String> wanted) {
        return wanted == null || wanted.isEmpty() || wanted.contains(value);
    }

    /** time lies between start and end, both ends included; a missing end does not limit. */
    static boolean within(Date time, Date start, Date end) {
        return (start == null || !time.before(start)) && (end == null || !time.after(end));
    }

    /** A list of the given records to keep, empty when none are given. */
    static <T> List<T> listOf(List<T> given) {
        return given == null ? new ArrayList<>() : new ArrayList<>(given);
    }

    /** The records, kept in creation order, newest first. */
    static <T> List<T> newestFirst(Stream<T> records) {
        List<T> list = records.collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    static <T> IFWPageInfo<T> page(List<T> all, PageCommonDTO page) {
        return new IFWPageInfo<>(all, page.getPageNum() == null ? 1 : page.getPageNum(),
                page.getPageSize() == null ? 10 : page.getPageSize());
    }
}

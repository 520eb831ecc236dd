/*
 * Keeps each report as a ReportWrapDTO, which holds the report with its pictures, assets,
 * contacts, space, appointment time and event history, in an insertion-ordered map keyed by a
 * generated id. createReport validates the wrap and its report, assigns the id and the WAIT
 * status, and stamps the id onto each attached record. operateReport then changes the status and
 * appends an event. Lookups go through find, which hides reports outside the caller's tenant and
 * project. The static helpers inPeriod, hasStatus, count and fiveStar are shared with
 * StatisticFacadeImpl, which reads the map through read under this instance's lock.
 */
package facade.impl;

import static facade.impl.FacadeSupport.contains;
import static facade.impl.FacadeSupport.in;
import static facade.impl.FacadeSupport.listOf;
import static facade.impl.FacadeSupport.matches;
import static facade.impl.FacadeSupport.newestFirst;
import static facade.impl.FacadeSupport.page;
import static facade.impl.FacadeSupport.scoped;
import static facade.impl.FacadeSupport.violation;
import static facade.impl.FacadeSupport.within;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.OperateReportDTO;
import dto.QueryReportDTO;
import dto.QueryReportDetailStatisticDTO;
import dto.QueryReportListDTO;
import dto.ReportDTO;
import dto.ReportEventDT0;
import dto.ReportListDTO;
import dto.ReportSummeryDetailDTO;
import dto.ReportWrapDTO;
import facade.ReportFacade;

/**
 * Property reports (报事) with what a resident files with them, and the operations on them, kept in
 * memory in creation order.
 */
public class ReportFacadeImpl implements ReportFacade {

    /**
     * Report statuses. The dashboard treats WAIT and PROCESSING as open, and RESOLVED and
     * NOT_NEED_RESOLVE as finished.
     */
    static final String WAIT = "WAIT";
    static final String PROCESSING = "PROCESSING";
    static final String RESOLVED = "RESOLVED";
    static final String NOT_NEED_RESOLVE = "NOT_NEED_RESOLVE";

    /**
     * Operation ids accepted by operateReport. NOT_NEED_RESOLVE serves both as an operation id and
     * as the status that operation sets.
     */
    static final String ACCEPT = "ACCEPT";
    static final String RESOLVE = "RESOLVE";
    static final String EVALUATE = "EVALUATE";

    static final String REPORT_NOT_FOUND = "报事不存在|REPORT NOT FOUND|報告が存在しません";
    static final String OPERATION_INVALID = "报事操作类型无效|REPORT OPERATE ID IS INVALID|トランザクション操作タイプが無効です";

    /**
     * The LinkedHashMap iterates in creation order, which newestFirst reverses for the report
     * list.
     */
    private final Map<String, ReportWrapDTO> reports = new LinkedHashMap<>();

    @Override
    public synchronized BaseResponse createReport(ReportWrapDTO wrap) {
        // The wrap and then the report it holds are validated, and the message of a broken
        // constraint from the first invalid bean is returned.
        String violation = violation(wrap, wrap.getReport());
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        ReportDTO report = wrap.getReport();
        String reportId = UUID.randomUUID().toString();
        report.setReportId(reportId);
        // Any status the caller sent is replaced, so every stored report starts as WAIT.
        report.setReportStatus(WAIT);
        report.setCreateTime(new Date());
        // listOf copies the caller's list, or creates an empty one for null. The forEach below
        // therefore never sees null, and adding to the caller's list later does not change the
        // stored wrap.
        wrap.setReportPictureList(listOf(wrap.getReportPictureList()));
        wrap.getReportPictureList().forEach(picture -> picture.setReportId(reportId));
        wrap.setReportAssetList(listOf(wrap.getReportAssetList()));
        wrap.getReportAssetList().forEach(asset -> asset.setReportId(reportId));
        wrap.setReportContactInfoList(listOf(wrap.getReportContactInfoList()));
        wrap.getReportContactInfoList().forEach(contact -> contact.setReportId(reportId));
        // Space and appointment time are optional single records, and only those present receive
        // the id.
        if (wrap.getReportSpace() != null) {
            wrap.getReportSpace().setReportId(reportId);
        }
        if (wrap.getReportAppointmentTime() != null) {
            wrap.getReportAppointmentTime().setReportId(reportId);
        }
        // Any event history the caller sent is discarded, so the only events are those that
        // operateReport appends.
        wrap.setReportEventList(new ArrayList<>());
        reports.put(reportId, wrap);
        return BaseResponse.success(reportId);
    }

    @Override
    public synchronized BaseResponse operateReport(OperateReportDTO operation) {
        String violation = violation(operation);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // find returns null both for an unknown id and for a report of another tenant or project,
        // so both cases read as not found.
        ReportWrapDTO wrap = find(operation.getTenantId(), operation.getProjectId(), operation.getReportId());
        if (wrap == null) {
            return BaseResponse.fail(REPORT_NOT_FOUND);
        }
        // The operation id must be non-null, because a switch on a String throws on null. Each
        // case sets its status whatever the current one is; for example, RESOLVE on a WAIT report
        // goes straight to RESOLVED.
        switch (operation.getReportOperationId()) {
            case ACCEPT:
                wrap.getReport().setReportStatus(PROCESSING);
                break;
            case RESOLVE:
                wrap.getReport().setReportStatus(RESOLVED);
                break;
            case NOT_NEED_RESOLVE:
                wrap.getReport().setReportStatus(NOT_NEED_RESOLVE);
                break;
            // EVALUATE leaves the status unchanged. The result stored in its event is the rating
            // that fiveStar reads.
            case EVALUATE:
                break;
            default:
                // An unknown operation fails before any event is created, so the history holds
                // only accepted operations.
                return BaseResponse.fail(OPERATION_INVALID);
        }
        ReportEventDT0 event = new ReportEventDT0();
        event.setReportEventId(UUID.randomUUID().toString());
        event.setReportId(operation.getReportId());
        event.setReportOperationId(operation.getReportOperationId());
        event.setReportOperationResult(operation.getReportOperationResult());
        event.setReportOperationRemark(operation.getReportOperationRemark());
        event.setCreateBy(operation.getCreateBy());
        event.setCreateTime(new Date());
        // Events are appended in operation order, and fiveStar relies on that order to find the
        // latest evaluation.
        wrap.getReportEventList().add(event);
        return BaseResponse.success();
    }

    @Override
    public synchronized BaseResponse<ReportWrapDTO> queryReportDetail(QueryReportDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        ReportWrapDTO wrap = find(query.getTenantId(), query.getProjectId(), query.getReportId());
        // estateId narrows the lookup only when it is given, and a mismatch reads as not found,
        // like a missing report.
        return wrap == null || !matches(wrap.getReport().getEstateId(), query.getEstateId())
                ? BaseResponse.fail(REPORT_NOT_FOUND) : BaseResponse.success(wrap);
    }

    /** QueryReportListDTO carries no constraints: every field given narrows the list. */
    @Override
    public synchronized BaseResponse<IFWPageInfo<ReportListDTO>> queryReportList(QueryReportListDTO query) {
        // Tenant and project use matches rather than scoped, so a blank tenantId or projectId
        // lists reports of every tenant or project. A report without a space passes spaceIdList
        // only when that list is empty or contains null. Rows come newest first before paging.
        return BaseResponse.success(page(newestFirst(reports.values().stream()
                .filter(wrap -> matches(wrap.getReport().getTenantId(), query.getTenantId()))
                .filter(wrap -> matches(wrap.getReport().getProjectId(), query.getProjectId()))
                .filter(wrap -> in(wrap.getReport().getReportType(), query.getReportTypeList()))
                .filter(wrap -> in(wrap.getReport().getEstateId(), query.getEstateIdList()))
                .filter(wrap -> in(wrap.getReport().getReportStatus(), query.getReportStatusList()))
                .filter(wrap -> in(wrap.getReportSpace() == null ? null : wrap.getReportSpace().getSpaceId(), query.getSpaceIdList()))
                .filter(wrap -> contains(wrap.getReport().getReportTitle(), query.getReportTitle()))
                .filter(wrap -> within(wrap.getReport().getCreateTime(), query.getStartDate(), query.getEndDate()))
                .filter(wrap -> matches(wrap.getReport().getReporterType(), query.getReporterType()))
                .filter(wrap -> matches(wrap.getReport().getCreateBy(), query.getCreateBy()))
                .map(wrap -> row(wrap.getReport()))), query));
    }

    @Override
    public synchronized BaseResponse<ReportSummeryDetailDTO> queryReportStatisticLineDetail(QueryReportDetailStatisticDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // Uses the same scope and inclusive period as the dashboard. For example, four reports in
        // the period, two RESOLVED, one NOT_NEED_RESOLVE and one last rated "5" give totals of 4,
        // 2, 1 and 1.
        List<ReportWrapDTO> inPeriod = inPeriod(reports.values(), query.getTenantId(), query.getProjectId(),
                query.getStartDate(), query.getEndDate());
        ReportSummeryDetailDTO summary = new ReportSummeryDetailDTO();
        summary.setTotalNum(inPeriod.size());
        summary.setResolvedNum((int) count(inPeriod, RESOLVED));
        summary.setNotNeedResolvedNum((int) count(inPeriod, NOT_NEED_RESOLVE));
        // fiveStar ignores the status, so a five-star report is also counted under its status.
        summary.setFiveResolvedNum((int) inPeriod.stream().filter(ReportFacadeImpl::fiveStar).count());
        return BaseResponse.success(summary);
    }

    /** Runs query on all reports, in creation order, while none changes. */
    synchronized <R> R read(Function<Collection<ReportWrapDTO>, R> query) {
        // values() is a live view of the map, so query must finish using it before it returns,
        // while the lock is still held.
        return query.apply(reports.values());
    }

    /** The project's reports created between start and end, in creation order. */
    static List<ReportWrapDTO> inPeriod(Collection<ReportWrapDTO> all, String tenantId, String projectId, Date start, Date end) {
        // scoped demands exact equality, so a null tenantId or projectId matches no stored report,
        // because stored ids passed @NotBlank.
        return all.stream()
                .filter(wrap -> scoped(wrap.getReport().getTenantId(), wrap.getReport().getProjectId(), tenantId, projectId))
                .filter(wrap -> within(wrap.getReport().getCreateTime(), start, end))
                .collect(Collectors.toList());
    }

    static boolean hasStatus(ReportWrapDTO wrap, String... statuses) {
        // A report matches when its status equals any of the given statuses. With no statuses
        // given, no report matches.
        return Arrays.asList(statuses).contains(wrap.getReport().getReportStatus());
    }

    /** How many of the reports have one of the statuses. */
    static long count(List<ReportWrapDTO> reports, String... statuses) {
        // Takes one status or a group, such as WAIT together with PROCESSING.
        return reports.stream().filter(wrap -> hasStatus(wrap, statuses)).count();
    }

    /** A five-star report: its latest evaluation rated it "5". */
    static boolean fiveStar(ReportWrapDTO wrap) {
        // Each EVALUATE event overwrites rating, so only the last one decides. Ratings "5" then
        // "3" give false, "3" then "5" give true, and no evaluation leaves null and gives false.
        String rating = null;
        for (ReportEventDT0 event : wrap.getReportEventList()) {
            if (EVALUATE.equals(event.getReportOperationId())) {
                rating = event.getReportOperationResult();
            }
        }
        return "5".equals(rating);
    }

    private ReportWrapDTO find(String tenantId, String projectId, String reportId) {
        ReportWrapDTO wrap = reports.get(reportId);
        // Looks up by id first and then checks the scope, so a report of another tenant or project
        // is treated as missing.
        return wrap != null && scoped(wrap.getReport().getTenantId(), wrap.getReport().getProjectId(), tenantId, projectId)
                ? wrap : null;
    }

    private static ReportListDTO row(ReportDTO report) {
        ReportListDTO row = new ReportListDTO();
        row.setReportId(report.getReportId());
        row.setEstateId(report.getEstateId());
        row.setReportType(report.getReportType());
        row.setReportTitle(report.getReportTitle());
        row.setReporterType(report.getReporterType());
        row.setReportStatus(report.getReportStatus());
        row.setCreateBy(report.getCreateBy());
        row.setCreateTime(report.getCreateTime());
        return row;
    }
}

/*
 * Drives the report and advice facades through the helpers of Fixtures. Reports are filed, moved
 * through operations, summarised and listed, and advice is created, read and listed. Reads are
 * checked to be scoped by tenant, project and estate. Blank required fields are checked to be
 * refused with their message, leaving nothing stored. The exact totals asserted expect each test
 * to start with no reports or advice stored.
 */
package facade.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.syrorex.common.base.IFWPageInfo;

import dto.AdviceDTO;
import dto.QueryAdviceDTO;
import dto.QueryAdviceListDTO;
import dto.QueryReportDTO;
import dto.QueryReportDetailStatisticDTO;
import dto.QueryReportListDTO;
import dto.ReportListDTO;
import dto.ReportSummeryDetailDTO;
import dto.ReportWrapDTO;
import facade.AdviceFacade;
import facade.ReportFacade;

class ReportAndAdviceFacadeTest extends Fixtures {

    private final ReportFacade reports = facade(ReportFacade.class);
    private final AdviceFacade advices = facade(AdviceFacade.class);

    /**
     * Scopes a detail read to TENANT and PROJECT. A null estateId is expected to skip estate
     * narrowing, as the reads with null below show.
     */
    private QueryReportDTO reportQuery(String reportId, String estateId) {
        QueryReportDTO query = new QueryReportDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        query.setReportId(reportId);
        query.setEstateId(estateId);
        return query;
    }

    /**
     * Keeps the titles in page order, so each assertion checks both which reports match and how
     * they are sorted.
     */
    private List<String> titles(QueryReportListDTO query) {
        return ok(reports.queryReportList(query)).getList().stream().map(ReportListDTO::getReportTitle).collect(Collectors.toList());
    }

    @Test
    void aReportIsFiledWithAllThatComesWithItAndReadBackInItsEstate() {
        // The filed report carries one picture, asset, contact, space and appointment time. Each
        // is expected back stamped with the new report id.
        ReportWrapDTO filed = reportInsert("leak", "estate-1", "space-1");
        String reportId = createReport(filed);
        ReportWrapDTO wrap = ok(reports.queryReportDetail(reportQuery(reportId, "estate-1")));
        // A freshly filed report is WAIT and has no events until it is operated on.
        assertEquals("WAIT", wrap.getReport().getReportStatus());
        assertEquals(reportId, wrap.getReportPictureList().get(0).getReportId());
        assertEquals(reportId, wrap.getReportAssetList().get(0).getReportId());
        assertEquals(reportId, wrap.getReportContactInfoList().get(0).getReportId());
        assertEquals(reportId, wrap.getReportSpace().getReportId());
        assertEquals(reportId, wrap.getReportAppointmentTime().getReportId());
        assertEquals(Collections.emptyList(), wrap.getReportEventList());
        // The same id is not found under estate-2, nor under project-2 with no estate. So a detail
        // read matches the id only inside its scope.
        assertEquals(ReportFacadeImpl.REPORT_NOT_FOUND, reports.queryReportDetail(reportQuery(reportId, "estate-2")).getMessage());
        QueryReportDTO elsewhere = reportQuery(reportId, null);
        elsewhere.setProjectId("project-2");
        assertEquals(ReportFacadeImpl.REPORT_NOT_FOUND, reports.queryReportDetail(elsewhere).getMessage());
    }

    @Test
    void eachOperationSetsItsStatusAndIsKeptAsAnEventAndAnUnknownOneIsRefused() {
        String reportId = createReport(reportInsert("leak", "estate-1", "space-1"));
        // An unknown operation is refused with OPERATION_INVALID and is not kept, since the event
        // list below starts at ACCEPT.
        assertEquals(ReportFacadeImpl.OPERATION_INVALID, operate(reportId, "REOPEN", null).getMessage());
        // Each pair is an operation and the status it should leave behind. EVALUATE keeps
        // RESOLVED. The chain is accepted in this order even though NOT_NEED_RESOLVE comes before
        // RESOLVE.
        String[][] steps = {{"ACCEPT", "PROCESSING"}, {"NOT_NEED_RESOLVE", "NOT_NEED_RESOLVE"}, {"RESOLVE", "RESOLVED"},
            {"EVALUATE", "RESOLVED"}};
        for (String[] step : steps) {
            ok(operate(reportId, step[0], "4"));
            assertEquals(step[1], ok(reports.queryReportDetail(reportQuery(reportId, null))).getReport().getReportStatus());
        }
        // Events come back in the order the operations were made, one per accepted operation.
        assertEquals(Arrays.asList("ACCEPT", "NOT_NEED_RESOLVE", "RESOLVE", "EVALUATE"),
                ok(reports.queryReportDetail(reportQuery(reportId, null))).getReportEventList().stream()
                        .map(event -> event.getReportOperationId()).collect(Collectors.toList()));
    }

    @Test
    void theSummaryCountsStatusesAndFiveStarsByTheLatestEvaluation() {
        // rerated is rated 5 then 3, so only its latest rating counts and it is not five-star;
        // fiveStar stays five-star; lamp is untouched. Expected: 3 total, 1 resolved (rerated), 1
        // not needing resolution (fiveStar), 1 five-star (fiveStar).
        String rerated = createReport(reportInsert("leak", "estate-1", "space-1"));
        String fiveStar = createReport(reportInsert("noise", "estate-1", "space-1"));
        createReport(reportInsert("lamp", "estate-1", "space-1"));
        ok(operate(rerated, "RESOLVE", null));
        ok(operate(rerated, "EVALUATE", "5"));
        ok(operate(rerated, "EVALUATE", "3"));
        ok(operate(fiveStar, "NOT_NEED_RESOLVE", null));
        ok(operate(fiveStar, "EVALUATE", "5"));
        QueryReportDetailStatisticDTO query = new QueryReportDetailStatisticDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        // A start one minute back covers the three reports just filed; no end date is given.
        query.setStartDate(new Date(System.currentTimeMillis() - 60000));
        ReportSummeryDetailDTO summary = ok(reports.queryReportStatisticLineDetail(query));
        assertEquals(Arrays.asList(3, 1, 1, 1), Arrays.asList(summary.getTotalNum(), summary.getResolvedNum(),
                summary.getNotNeedResolvedNum(), summary.getFiveResolvedNum()));
    }

    @Test
    void theReportListIsNarrowedByEveryFieldGivenAndPagedNewestFirst() {
        // Set one second back, so every report filed below falls between before and now.
        Date before = new Date(System.currentTimeMillis() - 1000);
        createReport(reportInsert("water leak", "estate-1", "space-1"));
        String accepted = createReport(reportInsert("roof leak", "estate-1", "space-2"));
        createReport(reportInsert("noise", "estate-2", "space-1"));
        ok(operate(accepted, "ACCEPT", null));
        QueryReportListDTO query = new QueryReportListDTO();
        // With no tenant, project or other filter, all three reports match. The total is 3, while
        // the page of 2 holds the two newest, noise then roof leak.
        query.setPageSize(2);
        IFWPageInfo<ReportListDTO> page = ok(reports.queryReportList(query));
        assertEquals(3L, page.getTotal());
        assertEquals(Arrays.asList("noise", "roof leak"), titles(query));
        query.setPageSize(10);
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        // leak matches both leak titles as part of the title. Every other filter here fits both
        // estate-1 reports and excludes the estate-2 one.
        query.setReportTitle("leak");
        query.setStartDate(before);
        query.setEndDate(new Date());
        query.setReportTypeList(Arrays.asList("repair"));
        query.setReporterType("resident");
        query.setCreateBy(USER);
        query.setEstateIdList(Arrays.asList("estate-1"));
        assertEquals(Arrays.asList("roof leak", "water leak"), titles(query));
        // roof leak was accepted and is no longer WAIT, so only water leak remains.
        query.setReportStatusList(Arrays.asList("WAIT"));
        assertEquals(Arrays.asList("water leak"), titles(query));
        // space-2 holds only roof leak, which is not waiting, so nothing matches. Clearing the
        // status list with null brings roof leak back.
        query.setSpaceIdList(Arrays.asList("space-2"));
        assertEquals(Arrays.asList(), titles(query));
        query.setReportStatusList(null);
        assertEquals(Arrays.asList("roof leak"), titles(query));
        // An end before any filing excludes every report.
        query.setEndDate(before);
        assertEquals(Arrays.asList(), titles(query));
    }

    @Test
    void aReportOrAdviceWithABlankRequiredFieldIsRefusedAndNotKept() {
        ReportWrapDTO report = reportInsert("leak", "estate-1", "space-1");
        // A single space counts as blank. The total of 0 below shows the refused report was not
        // stored.
        report.getReport().setCreateBy(" ");
        assertEquals("创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません",
                reports.createReport(report).getMessage());
        assertEquals(0L, ok(reports.queryReportList(new QueryReportListDTO())).getTotal());
        AdviceDTO advice = advice("estate-1", "");
        assertEquals("意见内容不能为空|ADVICE CONTENT CANNOT NULL|意見内容は空欄にできません", advices.createAdvice(advice).getMessage());
        // The refused advice gets no id.
        assertNull(advice.getAdviceId());
    }

    @Test
    void adviceIsReadInItsTenantAndListedNarrowedAndNewestFirst() {
        // first is created before the others, so it is the oldest advice.
        Date before = new Date(System.currentTimeMillis() - 1000);
        String first = (String) ok(advices.createAdvice(advice("estate-1", "more lights")));
        ok(advices.createAdvice(advice("estate-2", "more lights please")));
        ok(advices.createAdvice(advice("estate-1", "quiet hours")));
        QueryAdviceDTO detail = new QueryAdviceDTO();
        detail.setTenantId(TENANT);
        detail.setAdviceId(first);
        // With no project set the detail read finds the advice; with project-2 set it is not
        // found.
        assertEquals("more lights", ok(advices.queryAdviceDetailById(detail)).getAdviceContent());
        detail.setProjectId("project-2");
        assertEquals(AdviceFacadeImpl.ADVICE_NOT_FOUND, advices.queryAdviceDetailById(detail).getMessage());

        QueryAdviceListDTO query = new QueryAdviceListDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        // Page size 1 still reports the total of 3, with the newest advice, quiet hours, on the
        // page.
        query.setPageSize(1);
        IFWPageInfo<AdviceDTO> page = ok(advices.queryAdviceList(query));
        assertEquals(3L, page.getTotal());
        assertEquals("quiet hours", page.getList().get(0).getAdviceContent());
        query.setPageSize(10);
        // estate-1 drops the estate-2 advice and lights drops quiet hours, leaving first alone.
        query.setEstateIdList(Arrays.asList("estate-1"));
        query.setAdviceContent("lights");
        query.setStartDate(before);
        query.setEndDate(new Date());
        query.setCreateBy(USER);
        assertEquals(Arrays.asList(first), ok(advices.queryAdviceList(query)).getList().stream()
                .map(AdviceDTO::getAdviceId).collect(Collectors.toList()));
        // A start of now lies after every creation, so nothing matches.
        query.setStartDate(new Date());
        assertEquals(0L, ok(advices.queryAdviceList(query)).getTotal());
    }
}

/*
 * Checks the statistic facade: daily line charts, per-template workflow counts, period totals of
 * reports, advice and workflows, and report counts per project. Reports are filed through file,
 * which also moves their creation time back. Every date is derived from the single now of the test
 * instance, so day labels and period bounds agree.
 */
package facade.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.syrorex.common.base.BaseResponse;

import dto.QueryReportDetailStatisticDTO;
import dto.QueryReportStatisticDTO;
import dto.QueryReportWorkflowStatisticsDTO;
import dto.ReportWrapDTO;
import dto.WorkflowAggStatisticDTO;
import facade.AdviceFacade;
import facade.StatisticFacade;
import facade.WorkflowFacade;

class StatisticFacadeTest extends Fixtures {

    /**
     * Milliseconds in a day, held as a long so the products below are computed in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final StatisticFacade statistics = facade(StatisticFacade.class);
    private final Date now = new Date();

    /** Files a report and moves its creation back by daysAgo days. */
    private String file(String projectId, double daysAgo) {
        ReportWrapDTO wrap = reportInsert("leak", "estate-1", "space-1");
        wrap.getReport().setProjectId(projectId);
        String reportId = createReport(wrap);
        // The cast truncates toward zero, so a fraction of a day becomes whole milliseconds.
        wrap.getReport().setCreateTime(new Date(now.getTime() - (long) (daysAgo * DAY)));
        return reportId;
    }

    /**
     * Formats the date in the default time zone, in the yyyy-MM-dd form the charts are expected to
     * use as their index.
     */
    private String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(now.getTime() - daysAgo * DAY));
    }

    /**
     * A null start or end leaves that side of the period open, as the calls with null below
     * expect.
     */
    private QueryReportDetailStatisticDTO period(Date start, Date end) {
        QueryReportDetailStatisticDTO query = new QueryReportDetailStatisticDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        query.setStartDate(start);
        query.setEndDate(end);
        return query;
    }

    /**
     * Turns each row into one string, so a single assertEquals checks order and every field.
     */
    private static <T> List<String> rows(BaseResponse<List<T>> response, Function<T, String> row) {
        return ok(response).stream().map(row).collect(Collectors.toList());
    }

    @Test
    void theLineChartsCountEachDayOfTheProjectsReportsOldestFirst() {
        // Two days back: one resolved report and one not needing resolution. Today: one accepted
        // report and one untouched. The report ten days back and the project-2 report lie outside
        // the query.
        ok(operate(file(PROJECT, 2), "RESOLVE", null));
        ok(operate(file(PROJECT, 2), "NOT_NEED_RESOLVE", null));
        ok(operate(file(PROJECT, 0), "ACCEPT", null));
        file(PROJECT, 0);
        file(PROJECT, 10);
        file("project-2", 0);
        QueryReportStatisticDTO query = new QueryReportStatisticDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        query.setStartDate(new Date(now.getTime() - 3 * DAY));
        Function<dto.ReportSummeryListDTO, String> summary = row -> row.getIndex() + " " + row.getTotalNum() + " "
                + row.getResolvedNum() + " " + row.getWaitResolveNum();
        // Rows are oldest first and only days with reports appear, so day 1 is absent. Day 2 shows
        // 2 total, 1 resolved, 0 waiting, so a not-needed report counts as neither. Today shows 2
        // waiting, so an accepted report still waits. The unresolved chart keeps only today, and
        // the cockpit counts the not-needed report as finished (2 2 0).
        assertEquals(Arrays.asList(day(2) + " 2 1 0", day(0) + " 2 0 2"), rows(statistics.queryReportStatisticLineChart(query), summary));
        assertEquals(Arrays.asList(day(0) + " 2 0 2"), rows(statistics.queryUnResolveReportStatisticLineChart(query), summary));
        assertEquals(Arrays.asList(day(2) + " 2 2 0", day(0) + " 2 0 2"), rows(statistics.queryReportCockpitLineChart(query),
                row -> row.getIndex() + " " + row.getReportAmount() + " " + row.getFinishedReportAmount() + " "
                        + row.getWaitToFinishReportAmount()));
    }

    @Test
    void eachTemplateCountsItsWorkflowsOfThePeriodAndTheFinishedAndRefused() {
        // cleaning gets no workflow but is still listed, with zeros, after repair.
        String repair = createTemplate("repair", "check");
        createTemplate("cleaning", "check");
        WorkflowFacade workflows = facade(WorkflowFacade.class);
        String finished = (String) ok(workflows.createWorkflow(workflowInsert(repair, "estate-1", USER)));
        String refused = (String) ok(workflows.createWorkflow(workflowInsert(repair, "estate-1", USER)));
        ok(workflows.createWorkflow(workflowInsert(repair, "estate-1", USER)));
        // With its single node, agreeing finishes one workflow and refusing refuses the other,
        // leaving one of the three still approving.
        approve(finished, nodeId(finished, 0), "AGREE", null);
        approve(refused, nodeId(refused, 0), "REFUSE", null);
        Function<dto.WorkflowTemplateStatisticDTO, String> row = template -> template.getWorkflowTemplateName() + " "
                + template.getNum() + " " + template.getFinishNum() + " " + template.getRefuseNum();
        assertEquals(Arrays.asList("repair 3 1 1", "cleaning 0 0 0"),
                rows(statistics.getWorkflowTemplateStatistic(period(now, null)), row));
        // A period ending just before now precedes every workflow, so each template counts 0 but
        // both are still listed.
        assertEquals(Arrays.asList("repair 0 0 0", "cleaning 0 0 0"),
                rows(statistics.getWorkflowTemplateStatistic(period(null, new Date(now.getTime() - 1))), row));
    }

    @Test
    void theTotalsCountReportsAdviceAndWorkflowsOfTheProjectInThePeriodWithBothEndsIncluded() {
        // file(PROJECT, 2) lands exactly on start and is counted. The report 2 days and 1 ms back
        // falls just outside, and project-2 is excluded, giving 2 reports.
        Date start = new Date(now.getTime() - 2 * DAY);
        file(PROJECT, 2);
        file(PROJECT, 1);
        file(PROJECT, 2 + 1.0 / DAY);
        file("project-2", 1);
        ok(facade(AdviceFacade.class).createAdvice(advice("estate-1", "more lights")));
        ok(facade(WorkflowFacade.class).createWorkflow(workflowInsert(createTemplate("repair", "check"), "estate-1", USER)));
        WorkflowAggStatisticDTO totals = ok(statistics.queryAggTotalStatistic(period(start, null)));
        assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(totals.getTotalReportNum(), totals.getTotalAdviceNum(), totals.getTotalWorkflowNum()));
        // Ending one day back keeps the report filed exactly then, so both ends are inclusive. The
        // advice and workflow made now fall after the end.
        totals = ok(statistics.queryAggTotalStatistic(period(start, new Date(now.getTime() - DAY))));
        assertEquals(Arrays.asList(2, 0, 0), Arrays.asList(totals.getTotalReportNum(), totals.getTotalAdviceNum(), totals.getTotalWorkflowNum()));

        QueryReportDetailStatisticDTO blank = period(start, null);
        // A blank tenant is refused with the validation message.
        blank.setTenantId(" ");
        assertEquals("租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません", statistics.queryAggTotalStatistic(blank).getMessage());
    }

    @Test
    void eachProjectAskedGetsItsReportCountsInTheOrderAsked() {
        // PROJECT has 3 reports, 1 resolved, 1 not needing resolution and 1 rated 5. project-3 has
        // none but still gets a zero row, in the order of projectIdList.
        String resolved = file(PROJECT, 0);
        ok(operate(resolved, "RESOLVE", null));
        ok(operate(resolved, "EVALUATE", "5"));
        ok(operate(file(PROJECT, 0), "NOT_NEED_RESOLVE", null));
        file(PROJECT, 0);
        QueryReportWorkflowStatisticsDTO query = new QueryReportWorkflowStatisticsDTO();
        query.setTenantId(TENANT);
        query.setProjectIdList(Arrays.asList("project-3", PROJECT));
        assertEquals(Arrays.asList("project-3 0 0 0 0", PROJECT + " 3 1 1 1"), rows(statistics.queryReportWorkflowStatistics(query),
                row -> row.getProjectId() + " " + row.getTotalReportAmount() + " " + row.getResolvedReportAmount() + " "
                        + row.getNoNeedToResolveReportAmount() + " " + row.getGoodReputationReportAmount()));
    }
}

/*
 * Computes dashboard statistics by reading the other facades' in-memory records through their read
 * methods. Each read holds only that facade's lock, so a single figure sees one consistent store,
 * but figures drawn from different stores are taken one after another. Query beans are validated
 * first, except in the per-project report statistics. Scope demands exact tenant and project
 * equality, and the period is checked inclusively on createTime. Line charts group the counted
 * reports by calendar day in a TreeMap, so a day without such reports gets no row.
 */
package facade.impl;

import static facade.impl.FacadeSupport.scoped;
import static facade.impl.FacadeSupport.violation;
import static facade.impl.FacadeSupport.within;
import static facade.impl.ReportFacadeImpl.NOT_NEED_RESOLVE;
import static facade.impl.ReportFacadeImpl.PROCESSING;
import static facade.impl.ReportFacadeImpl.RESOLVED;
import static facade.impl.ReportFacadeImpl.WAIT;
import static facade.impl.ReportFacadeImpl.count;
import static facade.impl.ReportFacadeImpl.hasStatus;
import static facade.impl.ReportFacadeImpl.inPeriod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.syrorex.common.base.BaseResponse;

import dto.QueryReportDetailStatisticDTO;
import dto.QueryReportStatisticDTO;
import dto.QueryReportWorkflowStatisticsDTO;
import dto.ReportCockpitDTO;
import dto.ReportSummeryListDTO;
import dto.ReportWorkflowStatisticsDTO;
import dto.ReportWrapDTO;
import dto.WorkflowAggStatisticDTO;
import dto.WorkflowTemplateDTO;
import dto.WorkflowTemplateStatisticDTO;
import dto.WorkflowTemplateWrapDTO;
import facade.StatisticFacade;

/**
 * The dashboard figures, counted from the records that the template, workflow, report and advice
 * facades keep. A period is startDate to endDate on createTime, both ends included; a line chart
 * has one row a day that has reports in the period, oldest first, indexed yyyy-MM-dd.
 */
public class StatisticFacadeImpl implements StatisticFacade {

    /**
     * These facades are accessed here only through their synchronized read methods, and never
     * written.
     */
    private final WorkflowTemplateFacadeImpl templates;
    private final WorkflowFacadeImpl workflows;
    private final ReportFacadeImpl reports;
    private final AdviceFacadeImpl advices;

    public StatisticFacadeImpl(WorkflowTemplateFacadeImpl templates, WorkflowFacadeImpl workflows, ReportFacadeImpl reports,
            AdviceFacadeImpl advices) {
        this.templates = templates;
        this.workflows = workflows;
        this.reports = reports;
        this.advices = advices;
    }

    @Override
    public BaseResponse<List<WorkflowTemplateStatisticDTO>> getWorkflowTemplateStatistic(QueryReportDetailStatisticDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // Templates are collected under the template lock before the workflow lock is taken, so
        // the two locks are never held at once.
        List<WorkflowTemplateDTO> projectTemplates = templates.read(all -> all.stream()
                .map(WorkflowTemplateWrapDTO::getWorkflowTemplate)
                .filter(template -> scoped(template.getTenantId(), template.getProjectId(), query.getTenantId(), query.getProjectId()))
                .collect(Collectors.toList()));
        // Each template of the scope gets a row even when it has no workflows. Workflows are
        // matched only by template id, not by their own tenant and project.
        return BaseResponse.success(workflows.read(all -> projectTemplates.stream().map(template -> {
            WorkflowTemplateStatisticDTO row = new WorkflowTemplateStatisticDTO();
            row.setWorkflowTemplateId(template.getWorkflowTemplateId());
            row.setWorkflowTemplateName(template.getWorkflowTemplateName());
            // Starting at zero means a template without matching workflows reports zeros.
            row.setNum(0);
            row.setFinishNum(0);
            row.setRefuseNum(0);
            all.stream()
                    .filter(workflow -> template.getWorkflowTemplateId().equals(workflow.getWorkflowTemplateId()))
                    .filter(workflow -> within(workflow.getCreateTime(), query.getStartDate(), query.getEndDate()))
                    .forEach(workflow -> {
                        row.setNum(row.getNum() + 1);
                        // A workflow in any other status adds to num only. For example, workflows
                        // that are FINISHED, REFUSED and in some other status give num 3,
                        // finishNum 1 and refuseNum 1.
                        if (WorkflowFacadeImpl.FINISHED.equals(workflow.getWorkflowStatus())) {
                            row.setFinishNum(row.getFinishNum() + 1);
                        } else if (WorkflowFacadeImpl.REFUSED.equals(workflow.getWorkflowStatus())) {
                            row.setRefuseNum(row.getRefuseNum() + 1);
                        }
                    });
            return row;
        }).collect(Collectors.toList())));
    }

    @Override
    public BaseResponse<List<ReportSummeryListDTO>> queryReportStatisticLineChart(QueryReportStatisticDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // Every report in the period is counted, so each row's totalNum is all of that day's
        // reports.
        return BaseResponse.success(lineChart(query, wrap -> true, StatisticFacadeImpl::summaryRow));
    }

    @Override
    public BaseResponse<List<ReportSummeryListDTO>> queryUnResolveReportStatisticLineChart(QueryReportStatisticDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        // Only open reports (WAIT or PROCESSING) are counted. Days whose reports are all closed
        // get no row, and resolvedNum in these rows is always zero.
        return BaseResponse.success(lineChart(query, wrap -> hasStatus(wrap, WAIT, PROCESSING), StatisticFacadeImpl::summaryRow));
    }

    @Override
    public BaseResponse<WorkflowAggStatisticDTO> queryAggTotalStatistic(QueryReportDetailStatisticDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        WorkflowAggStatisticDTO totals = new WorkflowAggStatisticDTO();
        // Each total is read under its own facade's lock, one after another.
        totals.setTotalReportNum(reports.read(all -> inPeriod(all, query.getTenantId(), query.getProjectId(),
                query.getStartDate(), query.getEndDate()).size()));
        // Advice and workflows use the same exact scope and inclusive createTime period as
        // reports.
        totals.setTotalAdviceNum(advices.read(all -> (int) all.stream()
                .filter(advice -> scoped(advice.getTenantId(), advice.getProjectId(), query.getTenantId(), query.getProjectId()))
                .filter(advice -> within(advice.getCreateTime(), query.getStartDate(), query.getEndDate()))
                .count()));
        totals.setTotalWorkflowNum(workflows.read(all -> (int) all.stream()
                .filter(workflow -> scoped(workflow.getTenantId(), workflow.getProjectId(), query.getTenantId(), query.getProjectId()))
                .filter(workflow -> within(workflow.getCreateTime(), query.getStartDate(), query.getEndDate()))
                .count()));
        return BaseResponse.success(totals);
    }

    /** QueryReportWorkflowStatisticsDTO carries no constraints: one row a project of the list, in its order. */
    @Override
    public BaseResponse<List<ReportWorkflowStatisticsDTO>> queryReportWorkflowStatistics(QueryReportWorkflowStatisticsDTO query) {
        // A null project list yields an empty result rather than a failure. Because tenantId is
        // not validated, a null tenantId gives zero counts.
        List<String> projectIds = query.getProjectIdList() == null ? new ArrayList<>() : query.getProjectIdList();
        return BaseResponse.success(reports.read(all -> projectIds.stream().map(projectId -> {
            // Null dates let within accept every createTime, so these counts cover each project's
            // reports of all time.
            List<ReportWrapDTO> projectReports = inPeriod(all, query.getTenantId(), projectId, null, null);
            ReportWorkflowStatisticsDTO row = new ReportWorkflowStatisticsDTO();
            row.setTenantId(query.getTenantId());
            row.setProjectId(projectId);
            row.setTotalReportAmount((long) projectReports.size());
            // A project listed twice gets two identical rows.
            row.setResolvedReportAmount(count(projectReports, RESOLVED));
            row.setNoNeedToResolveReportAmount(count(projectReports, NOT_NEED_RESOLVE));
            // A good reputation means fiveStar, that is, the latest evaluation rated "5", whatever
            // the status.
            row.setGoodReputationReportAmount(projectReports.stream().filter(ReportFacadeImpl::fiveStar).count());
            return row;
        }).collect(Collectors.toList())));
    }

    @Override
    public BaseResponse<List<ReportCockpitDTO>> queryReportCockpitLineChart(QueryReportStatisticDTO query) {
        String violation = violation(query);
        if (violation != null) {
            return BaseResponse.fail(violation);
        }
        return BaseResponse.success(lineChart(query, wrap -> true, (day, dayReports) -> {
            ReportCockpitDTO row = new ReportCockpitDTO();
            row.setIndex(day);
            row.setReportAmount((long) dayReports.size());
            // Finished covers RESOLVED and NOT_NEED_RESOLVE, and waiting covers WAIT and
            // PROCESSING. Together they span all four statuses operateReport can set, so
            // reportAmount equals their sum.
            row.setFinishedReportAmount(count(dayReports, RESOLVED, NOT_NEED_RESOLVE));
            row.setWaitToFinishReportAmount(count(dayReports, WAIT, PROCESSING));
            return row;
        }));
    }

    /** One row of each day that has reports of the project in the period that count, oldest first. */
    private <T> List<T> lineChart(QueryReportStatisticDTO query, Predicate<ReportWrapDTO> counted,
            BiFunction<String, List<ReportWrapDTO>, T> row) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe and
        // this facade is not synchronized. Days follow the default time zone.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        return reports.read(all -> {
            // The TreeMap sorts the yyyy-MM-dd keys as strings, which puts days in calendar order.
            // For example, reports on days 2, 1 and 2 give a row for day 1 with one report, then
            // day 2 with two.
            Map<String, List<ReportWrapDTO>> days = new TreeMap<>();
            inPeriod(all, query.getTenantId(), query.getProjectId(), query.getStartDate(), query.getEndDate()).stream()
                    .filter(counted)
                    .forEach(wrap -> days.computeIfAbsent(dayFormat.format(wrap.getReport().getCreateTime()), day -> new ArrayList<>()).add(wrap));
            List<T> rows = new ArrayList<>();
            // Rows are built only after grouping is complete, so each row function sees its day's
            // full list.
            days.forEach((day, dayReports) -> rows.add(row.apply(day, dayReports)));
            return rows;
        });
    }

    private static ReportSummeryListDTO summaryRow(String day, List<ReportWrapDTO> dayReports) {
        ReportSummeryListDTO row = new ReportSummeryListDTO();
        row.setIndex(day);
        row.setTotalNum(dayReports.size());
        row.setResolvedNum((int) count(dayReports, RESOLVED));
        // Counts WAIT and PROCESSING reports. NOT_NEED_RESOLVE reports add only to totalNum.
        row.setWaitResolveNum((int) count(dayReports, WAIT, PROCESSING));
        return row;
    }
}

/*
 * Declares statistic queries over workflow templates, reports and workflows, each returning its
 * result inside a BaseResponse, mostly as a list.
 */
package facade;

import com.syrorex.common.base.BaseResponse;

import dto.QueryReportDetailStatisticDTO;
import dto.QueryReportStatisticDTO;
import dto.QueryReportWorkflowStatisticsDTO;
import dto.ReportCockpitDTO;
import dto.ReportSummeryListDTO;
import dto.ReportWorkflowStatisticsDTO;
import dto.WorkflowAggStatisticDTO;
import dto.WorkflowTemplateStatisticDTO;

import java.util.List;

public interface StatisticFacade {

    BaseResponse<List<WorkflowTemplateStatisticDTO>> getWorkflowTemplateStatistic(QueryReportDetailStatisticDTO queryReportDetailStatisticDTO);

    /**
     * Shares QueryReportStatisticDTO with the unresolved-report and cockpit charts, so one query
     * object can drive all three line charts.
     */
    BaseResponse<List<ReportSummeryListDTO>> queryReportStatisticLineChart(QueryReportStatisticDTO queryReportStatisticDTO);

    BaseResponse<List<ReportSummeryListDTO>> queryUnResolveReportStatisticLineChart(QueryReportStatisticDTO queryReportStatisticDTO);

    /**
     * Takes the same query type as getWorkflowTemplateStatistic and
     * ReportFacade.queryReportStatisticLineDetail, but returns a single aggregate rather than a
     * list.
     */
    BaseResponse<WorkflowAggStatisticDTO> queryAggTotalStatistic(QueryReportDetailStatisticDTO queryReportDetailStatisticDTO);

    BaseResponse<List<ReportWorkflowStatisticsDTO>> queryReportWorkflowStatistics(QueryReportWorkflowStatisticsDTO queryReportWorkflowStatisticsDTO);

    BaseResponse<List<ReportCockpitDTO>> queryReportCockpitLineChart(QueryReportStatisticDTO queryReportStatisticDTO);
}

/*
 * Declares report operations covering creation, an operate action, detail and list queries, and a
 * statistic detail lookup; each returns a BaseResponse, typed where data comes back.
 */
package facade;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.OperateReportDTO;
import dto.QueryReportDTO;
import dto.QueryReportDetailStatisticDTO;
import dto.QueryReportListDTO;
import dto.ReportListDTO;
import dto.ReportSummeryDetailDTO;
import dto.ReportWrapDTO;

public interface ReportFacade {

    /**
     * Takes the same ReportWrapDTO type that queryReportDetail returns, so created and fetched
     * reports share one shape.
     */
    BaseResponse createReport(ReportWrapDTO reportInsertWrapDTO);

    BaseResponse operateReport(OperateReportDTO operateReportDTO);

    BaseResponse<ReportWrapDTO> queryReportDetail(QueryReportDTO queryReportDTO);

    BaseResponse<IFWPageInfo<ReportListDTO>> queryReportList(QueryReportListDTO queryReportListDTO);

    BaseResponse<ReportSummeryDetailDTO> queryReportStatisticLineDetail(QueryReportDetailStatisticDTO queryReportDetailStatisticDTO);

}

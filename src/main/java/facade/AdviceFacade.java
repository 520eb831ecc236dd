/*
 * Declares advice operations: create an advice from an AdviceDTO, fetch one by query, and list
 * matching advices wrapped in IFWPageInfo.
 */
package facade;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.AdviceDTO;
import dto.QueryAdviceDTO;
import dto.QueryAdviceListDTO;

public interface AdviceFacade {

    BaseResponse createAdvice(AdviceDTO adviceInsertDTO);

    BaseResponse<AdviceDTO> queryAdviceDetailById(QueryAdviceDTO dto);

    BaseResponse<IFWPageInfo<AdviceDTO>> queryAdviceList(QueryAdviceListDTO queryAdviceListDTO);

}

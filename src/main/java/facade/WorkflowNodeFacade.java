/*
 * Declares creation, update and listing of workflow nodes; create and update return an untyped
 * BaseResponse while the query returns a list of WorkflowNodeDTO.
 */
package facade;

import com.syrorex.common.base.BaseResponse;

import dto.WorkflowNodeDTO;
import dto.WorkflowNodeInsertDTO;
import dto.WorkflowNodeQueryDTO;
import dto.WorkflowNodeUpdateDTO;

import java.util.List;

public interface WorkflowNodeFacade {
    BaseResponse createWorkflowNode(WorkflowNodeInsertDTO workflowNodeInsertDTO);

    BaseResponse updateWorkflowNode(WorkflowNodeUpdateDTO workflowNodeUpdateDTO);

    BaseResponse<List<WorkflowNodeDTO>> queryWorkflowNode(WorkflowNodeQueryDTO workflowNodeQueryDTO);

}

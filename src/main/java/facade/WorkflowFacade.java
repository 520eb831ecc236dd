/*
 * Declares the workflow lifecycle: creation, paged listing, node approval, detail lookup returning
 * the workflow with pictures, relations and events, and cancellation.
 */
package facade;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.ApprovalWorkflowNodeDTO;
import dto.CancelWorkflowDTO;
import dto.WorkflowDTO;
import dto.WorkflowDetailQueryDTO;
import dto.WorkflowQueryDTO;
import dto.WorkflowWrapDTO;
import dto.WorkflowWrapInsertDTO;

public interface WorkflowFacade {

    /**
     * The input type holds only the workflow and pictures, unlike the richer WorkflowWrapDTO that
     * the detail query returns.
     */
    BaseResponse createWorkflow(WorkflowWrapInsertDTO workflow);

    BaseResponse<IFWPageInfo<WorkflowDTO>> queryWorkflowPage(WorkflowQueryDTO workflowQueryDTO);

    BaseResponse approvalWorkflow(ApprovalWorkflowNodeDTO approvalWorkflowNode);

    BaseResponse<WorkflowWrapDTO> queryWorkflowDetail(WorkflowDetailQueryDTO workflowDetailQueryDTO);

    BaseResponse cancelWorkflow(CancelWorkflowDTO cancelWorkflowDTO);

}

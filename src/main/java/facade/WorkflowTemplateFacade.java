/*
 * Declares workflow template operations: create and update take wrapped insert and update DTOs,
 * the list query returns WorkflowTemplateDTO items in IFWPageInfo, and detail returns the wrapped
 * template.
 */
package facade;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.WorkflowTemplateDTO;
import dto.WorkflowTemplateDetailQueryDTO;
import dto.WorkflowTemplateQueryDTO;
import dto.WorkflowTemplateWrapDTO;
import dto.WorkflowTemplateWrapInsertDTO;
import dto.WorkflowTemplateWrapUpdateDTO;

public interface WorkflowTemplateFacade {

    /**
     * Returns an untyped BaseResponse, so callers get no typed template data back from creation.
     */
    BaseResponse createWorkflowTemplate(WorkflowTemplateWrapInsertDTO workflowTemplateInsertDTO);

    BaseResponse<IFWPageInfo<WorkflowTemplateDTO>> queryWorkflowTemplateList(WorkflowTemplateQueryDTO workflowTemplateQueryDTO);

    BaseResponse<WorkflowTemplateWrapDTO> queryWorkflowTemplateDetail(WorkflowTemplateDetailQueryDTO workflowTemplateDetailQueryDTO);

    BaseResponse updateWorkflowTemplate(WorkflowTemplateWrapUpdateDTO workflowTemplateUpdateDTO);

}

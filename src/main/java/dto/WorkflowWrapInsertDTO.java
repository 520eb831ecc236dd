/*
 * Carries the input for creating a workflow: the base workflow data plus a list of pictures that
 * has no constraint.
 */
package dto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class WorkflowWrapInsertDTO implements Serializable {

    /**
     * Enforced only when a Bean Validation step runs on this object.
     */
    @NotNull(message = "流程基本信息不能为空|WORKFLOW BASE INFO CANNOT NULL|プロセスの基本情報は空ではない")
    private WorkflowInsertDTO workflow;

    private List<WorkflowPictureInsertDTO> workflowPictureList;

}

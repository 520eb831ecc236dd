/*
 * Request for updating a workflow node. When Bean Validation runs, a blank tenant, project, node
 * id or updater is rejected.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 更新工作流节点DTO
 *
 */
@Data
@ToString(callSuper = true)
public class WorkflowNodeUpdateDTO implements Serializable {

    private String valid;

    /**
     * Each message joins Chinese, English and Japanese text with '|'.
     */
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;

    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;

    @NotBlank(message = "模版节点Id不能为空|TEMPLATE NODE ID CANNOT NULL|モジュールノードIdは空ではない")
    private String workflowNodeId;

    /**
     * Has no constraint, so it may be null or blank.
     */
    private String workflowNodeName;

    @NotBlank(message = "更新人userId不能为空|UPDATE USER IS NULL|更新者userIdは空欄にできません。")
    private String updateBy;
}

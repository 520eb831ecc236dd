/*
 * Asks to cancel one workflow. All four fields are @NotBlank, so bean validation rejects null,
 * empty or whitespace-only values for each of them.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 撤销工作流
 */
@Data
@ToString(callSuper = true)
public class CancelWorkflowDTO implements Serializable {

    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;
    @NotBlank(message = "流程ID不能为空|WORKFLOW ID CANNOT NULL|プロセスIDは空ではない")
    private String workflowId;
    /**
     * Like the other messages, this one holds Chinese, English and Japanese text separated by '|'.
     */
    @NotBlank(message = "更新人userId不能为空|UPDATE USER IS NULL|更新者userIdは空欄にできません。")
    private String updateBy;
}

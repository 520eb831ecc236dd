/*
 * Paged template list query. It inherits the pageNum 1 and pageSize 10 defaults and requires
 * non-blank tenantId and projectId.
 */
package dto;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 模版列表查询
 */
@Data
@ToString(callSuper = true)
public class WorkflowTemplateQueryDTO extends PageCommonDTO {

    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;
    private String workflowTemplateName;
    private String valid;
}

/*
 * A workflow template scoped to a tenant and project. The template statistics give every template
 * of the queried scope a row.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 模版
 */
@Data
@ToString(callSuper = true)
public class WorkflowTemplateDTO implements Serializable {

    /**
     * Matched against WorkflowDTO.workflowTemplateId to count this template's workflows.
     */
    private String workflowTemplateId;
    private String tenantId;
    private String projectId;
    private String workflowTemplateName;
    private String workflowTemplateRemark;
    private String workflowTemplateIcon;
    /** 状态: "1" in use, "0" disabled */
    private String valid;
    private String createBy;
    private String updateBy;
    private Date createTime;
}

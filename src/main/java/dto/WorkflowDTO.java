/*
 * One workflow instance. The statistics count it per template by workflowTemplateId, and per
 * tenant and project within a createTime period.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 工作流
 */
@Data
@ToString(callSuper = true)
public class WorkflowDTO implements Serializable {

    private String workflowId;
    private String tenantId;
    private String projectId;
    private String workflowTemplateId;
    private String workflowName;
    private String workflowRemark;
    private String estateId;
    private String estateCategory;
    /**
     * Compared with WorkflowFacadeImpl.FINISHED and REFUSED to count a template's finished and
     * refused workflows.
     */
    private String workflowStatus;
    private String workflowNodeId;
    private String createBy;
    private Date createTime;
}

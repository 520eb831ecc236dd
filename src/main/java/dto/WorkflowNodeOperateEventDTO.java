/*
 * Carries one operation on a workflow node: the tenant, project, workflow and node it targets, and
 * the approval result, approver, time and remark. Lombok generates accessors, equality and
 * toString.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 工作流节点操作
 *
 */
@Data
@ToString(callSuper = true)
public class WorkflowNodeOperateEventDTO implements Serializable {

    private String tenantId;

    private String projectId;

    private String workflowNodeId;

    private String workflowId;

    private String workflowNodeName;

    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String approvalStatus;

    /**
     * 审批退回 工作流节点id
     */
    private String backWorkflowNodeId;

    private String approvalBy;

    /**
     * 审批时间
     */
    private Date approvalTime;

    private String approvalRemark;
}

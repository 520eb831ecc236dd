/*
 * Serializable holder of one workflow node's approval data as plain strings. Lombok generates
 * accessors, equals/hashCode and toString, and no field carries a validation constraint.
 */
package dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 节点详情
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
public class ApprovalWorkflowNodeDTO implements Serializable {
    private String tenantId;
    private String projectId;
    private String workflowId;
    private String workflowNodeId;
    private String approvalStatus;
    private String backWorkflowNodeId;
    private String approvalRemark;
    private String approvalBy;
}

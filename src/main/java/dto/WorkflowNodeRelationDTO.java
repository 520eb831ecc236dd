/*
 * Records where one node sits within a workflow, scoped by tenant and project.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 工作流节点关系
 *
 */
@Data
@ToString(callSuper = true)
public class WorkflowNodeRelationDTO implements Serializable {

    private String tenantId;

    private String projectId;

    private String workflowNodeId;

    private String workflowNodeName;

    private String workflowId;

    /**
     * Boxed, so it can be null when no position is set.
     */
    private Integer workflowNodeIndex;
}

/*
 * Places a node in a template at position workflowTemplateNodeIndex, carrying the node's name next
 * to its id.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 模版节点关系
 */
@Data
@ToString(callSuper = true)
public class WorkflowTemplateNodeRelationDTO implements Serializable {

    private String workflowTemplateId;
    private String workflowNodeId;
    private String workflowNodeName;
    private Integer workflowTemplateNodeIndex;
}

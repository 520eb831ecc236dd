/*
 * Lombok-generated accessors, equals, hashCode and toString bundle one workflow with its picture,
 * node-relation and node-operate-event lists for serialization.
 */
package dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class WorkflowWrapDTO implements Serializable {

    private WorkflowDTO workflow;

    private List<WorkflowPictureInsertDTO> workflowPictureList;

    private List<WorkflowNodeRelationDTO> workflowNodeRelationList;

    private List<WorkflowNodeOperateEventDTO> workflowNodeOperateEventList;
}

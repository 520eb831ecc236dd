/*
 * A workflow node owned by one tenant and project, with its creator and last updater recorded.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 模版节点
 */
@Data
@ToString(callSuper = true)
public class WorkflowNodeDTO implements Serializable {

    private String workflowNodeId;
    private String tenantId;
    private String projectId;
    private String workflowNodeName;
    /** 状态: "1" in use, "0" disabled */
    private String valid;
    private String createBy;
    private String updateBy;
}

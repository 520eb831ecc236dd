/*
 * Attaches a picture value to the workflow named by workflowId. Neither field is validated.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 工作流图片
 */
@Data
@ToString(callSuper = true)
public class WorkflowPictureInsertDTO implements Serializable {

    private String workflowId;
    private String workflowPicture;
}

/*
 * Holds a template's id, name and the counts num, finishNum and refuseNum, with no validation
 * constraints.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class WorkflowTemplateStatisticDTO implements Serializable {

  private String workflowTemplateId;
  private String workflowTemplateName;
  /**
   * These Integer counts stay null, not zero, until set.
   */
  private Integer num;
  private Integer finishNum;
  private Integer refuseNum;




}

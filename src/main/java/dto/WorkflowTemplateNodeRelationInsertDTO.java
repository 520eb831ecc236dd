/*
 * Carries one node's name and position for a template's node relation; Bean Validation checks both
 * fields when the object is validated.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class WorkflowTemplateNodeRelationInsertDTO implements Serializable {

  @NotBlank(message = "模版节点名称不能为空|TEMPLATE NODE NAME CANNOT NULL|テンプレートノード名は空ではない")
  private String workflowNodeName;

  /**
   * NotNull rejects only null, so zero or negative indexes still pass.
   */
  @NotNull(message = "模版节点顺序不能为空|TEMPLATE NODE SEQUENCE CANNOT NULL|テンプレートノードの順序は空ではない")
  private Integer workflowTemplateNodeIndex;
}

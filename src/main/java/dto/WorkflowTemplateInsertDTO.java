package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 模版 创建dto
 */
@Data
@ToString(callSuper = true)
public class WorkflowTemplateInsertDTO implements Serializable {

  /** 租户id */
  @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
  private String tenantId;

  /** 项目id */
  @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
  private String projectId;

  /** 模板名称 */
  @NotBlank(message = "模版名称不能为空|WORKFLOW TEMPLATE NAME CANNOT NULL|モジュール名は空ではない")
  private String workflowTemplateName;

  /** 模板备注 */
  private String workflowTemplateRemark;

  /** 模板图标 */
  private String workflowTemplateIcon;

  /** 创建人userId */
  @NotBlank(message = "创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません")
  private String createBy;


}

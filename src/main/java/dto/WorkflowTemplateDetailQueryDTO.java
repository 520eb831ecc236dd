/*
 * Carries the tenant, project and template ids used to look up one workflow template, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 模版查询dto
 */
@Data
@ToString(callSuper = true)
public class WorkflowTemplateDetailQueryDTO implements Serializable {

  /**
   * NotBlank rejects null, empty or whitespace-only ids; each message joins three languages with
   * vertical bars.
   */
  @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
  private String tenantId;

  @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
  private String projectId;

  @NotBlank(message = "模版ID不能为空|WORKFLOW TEMPLATE ID CANNOT NULL|モジュールIDは空ではない")
  private String workflowTemplateId;
}

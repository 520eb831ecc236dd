package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 模版 扩展文档
 */
@Data
@ToString(callSuper = true)
public class WorkflowTemplateDocInsertDTO implements Serializable {
  /** 文档名 */
  private String docName;

  /** 文档url */
  private String docUrl;

}

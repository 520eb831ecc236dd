/*
 * Carries one piece of resident advice. AdviceFacadeImpl validates the @NotBlank fields first and
 * then fills adviceId and createTime itself.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 意见
 */
@Data
@ToString(callSuper = true)
public class AdviceDTO implements Serializable {

    /**
     * Replaced by a random UUID when the advice is created, so any value a caller sends is
     * discarded.
     */
    private String adviceId;
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;
    private String estateId;
    @NotBlank(message = "意见内容不能为空|ADVICE CONTENT CANNOT NULL|意見内容は空欄にできません")
    private String adviceContent;
    @NotBlank(message = "创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません")
    private String createBy;
    /**
     * The list filter and the dashboard totals compare this with the query period.
     */
    private Date createTime;
}

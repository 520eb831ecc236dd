/*
 * Serializable request object for one operation on a report. When Bean Validation runs, @NotBlank
 * rejects null, empty or whitespace-only values. Each message holds three language variants
 * separated by '|'.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
public class OperateReportDTO implements Serializable {
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId ;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId ;
    /**
     * estateId, reportOperationResult and reportOperationRemark carry no constraint, so they may
     * stay null.
     */
    private String estateId ;
    @NotBlank(message = "报事Id不能为空|REPORT ID CANNOT NULL|報告Idは空欄にできません")
    private String reportId ;
    @NotBlank(message = "报事操作类型不能为空|REPORT OPERATE ID CANNOT NULL|トランザクション操作タイプは空ではない")
    private String reportOperationId ;
    private String reportOperationResult ;
    private String reportOperationRemark ;
    @NotBlank(message = "创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません")
    private String createBy ;
}

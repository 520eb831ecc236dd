/*
 * Core fields of a report, validated on creation alongside the ReportWrapDTO that holds it.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 报事基本信息
 */
@Data
@ToString(callSuper = true)
public class ReportDTO implements Serializable {

    /**
     * Assigned as a random UUID by createReport. It is also the key under which the report is
     * stored and found.
     */
    private String reportId;
    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;
    private String estateId;
    private String reportType;
    private String reportTitle;
    private String reportContent;
    private String reporterType;
    /**
     * Starts as WAIT. operateReport moves it to PROCESSING, RESOLVED or NOT_NEED_RESOLVE, and the
     * statistics count it by these values.
     */
    private String reportStatus;
    @NotBlank(message = "创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません")
    private String createBy;
    private Date createTime;
}

/*
 * Gives the scope and period for the report and workflow statistics. Tenant and project are
 * required, and a null date leaves that end of the inclusive period open.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 报事统计查询
 */
@Data
@ToString(callSuper = true)
public class QueryReportDetailStatisticDTO implements Serializable {

    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;
    private Date startDate;
    private Date endDate;
}

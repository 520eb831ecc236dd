/*
 * One row of the report list, copied field by field from ReportDTO. It leaves out the tenant, the
 * project and the report content.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 报事列表行
 */
@Data
@ToString(callSuper = true)
public class ReportListDTO implements Serializable {

    private String reportId;
    private String estateId;
    private String reportType;
    private String reportTitle;
    private String reporterType;
    private String reportStatus;
    private String createBy;
    private Date createTime;
}

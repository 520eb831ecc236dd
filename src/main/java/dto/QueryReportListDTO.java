/*
 * Holds report-list filter values: identifier and status lists, title, date range, reporter type
 * and creator, plus whatever PageCommonDTO supplies.
 */
package dto;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode
public class QueryReportListDTO extends PageCommonDTO {
    private String tenantId;
    private String projectId;
    private List<String> reportTypeList;
    private List<String> estateIdList;
    private List<String> reportStatusList;
    private List<String> spaceIdList;
    private String reportTitle;
    private Date startDate;
    private Date endDate;
    private String reporterType;
    private String createBy;

}

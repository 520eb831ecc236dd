/*
 * A contact filed with a report. createReport sets reportId to the generated report id.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 报事联系人
 */
@Data
@ToString(callSuper = true)
public class ReportContactInfoDTO implements Serializable {

    private String reportId;
    private String contactName;
    private String contactPhone;
}

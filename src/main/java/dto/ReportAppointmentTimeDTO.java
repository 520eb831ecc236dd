/*
 * Pairs a report id with an appointment window's start and end.
 */
package dto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class ReportAppointmentTimeDTO implements Serializable {
    private String reportId;
    /**
     * Nothing here checks that the start precedes the end.
     */
    private Date appointmentTimeStart;
    private Date appointmentTimeEnd;
}

/*
 * Holds an index string with total, finished and pending report counts.
 */
package dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper=true)
@EqualsAndHashCode
public class ReportCockpitDTO implements Serializable{
    
    private String index;
    //物业报事数量
    private Long reportAmount;
    //完成报事数量
    private Long finishedReportAmount;
    //待完成报事数量
    private Long waitToFinishReportAmount;
}

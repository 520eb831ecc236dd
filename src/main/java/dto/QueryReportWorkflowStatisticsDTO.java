/*
 * Pairs a tenant id with a list of project ids; Lombok generates accessors, toString, equals and
 * hashCode over both.
 */
package dto;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode
public class QueryReportWorkflowStatisticsDTO implements Serializable {

    // 租户id
    private String tenantId;
    // 项目id
    private List<String> projectIdList;

}

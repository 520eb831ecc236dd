/*
 * Carries the tenant, project, estate and report identifiers for a report query; Bean Validation
 * rejects null or whitespace-only tenant and project ids.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode
public class QueryReportDTO implements Serializable {

    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    @Getter
    @Setter
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    @Getter
    @Setter
    private String projectId;
    /**
     * Unconstrained, so it may be null or blank.
     */
    @Getter
    @Setter
    private String estateId;
    @Getter
    @Setter
    private String reportId;
}

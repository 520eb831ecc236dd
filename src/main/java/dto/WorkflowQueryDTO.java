/*
 * Paged filter for querying workflows, with paging fields inherited from PageCommonDTO. Only
 * tenant and project are required.
 */
package dto;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * 查询工作流DTO
 *
 */
@Data
@ToString(callSuper = true)
public class WorkflowQueryDTO extends PageCommonDTO {

    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;

    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;

    private String workflowTemplateId;

    private String workflowStatus;

    /**
     * Both lists have no constraint, so either may be null or empty.
     */
    private List<String> estateIdList;

    private List<String> userIdList;

    /**
     * Nothing here requires startDate to come before endDate.
     */
    private Date startDate;

    private Date endDate;
}

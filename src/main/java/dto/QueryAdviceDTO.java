/*
 * Serializable key for querying one advice record. Bean Validation requires tenantId and adviceId
 * to be non-blank, while projectId has no constraint and may be null.
 */
package dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
public class QueryAdviceDTO implements Serializable {

    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    private String projectId;

    @NotBlank(message = "意见id不能为空|ADVICE ID CANNOT NULL|意見idは空ではいけません")
    private String adviceId;

}

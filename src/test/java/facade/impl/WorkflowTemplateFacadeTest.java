/*
 * Covers the node and template facades. Nodes are created, listed and updated within a tenant and
 * project. Templates are created from node names, then read, paged and partly updated. A template
 * links each relation to the project's node of the same name, creating that node when none exists,
 * which is why node counts are checked after template calls. Refused requests are expected to
 * store nothing and to leave earlier data as it was.
 */
package facade.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.syrorex.common.base.BaseResponse;
import com.syrorex.common.base.IFWPageInfo;

import dto.WorkflowNodeDTO;
import dto.WorkflowNodeInsertDTO;
import dto.WorkflowNodeQueryDTO;
import dto.WorkflowNodeUpdateDTO;
import dto.WorkflowTemplateDTO;
import dto.WorkflowTemplateDetailQueryDTO;
import dto.WorkflowTemplateDocInsertDTO;
import dto.WorkflowTemplateQueryDTO;
import dto.WorkflowTemplateUpdateDTO;
import dto.WorkflowTemplateWrapDTO;
import dto.WorkflowTemplateWrapInsertDTO;
import dto.WorkflowTemplateWrapUpdateDTO;
import facade.WorkflowNodeFacade;
import facade.WorkflowTemplateFacade;

class WorkflowTemplateFacadeTest extends Fixtures {

    private final WorkflowNodeFacade nodes = facade(WorkflowNodeFacade.class);
    private final WorkflowTemplateFacade templates = facade(WorkflowTemplateFacade.class);

    /**
     * Takes the tenant as a parameter so a node can be created outside TENANT. Returns the new
     * node id.
     */
    private String createNode(String tenantId, String name) {
        WorkflowNodeInsertDTO insert = new WorkflowNodeInsertDTO();
        insert.setTenantId(tenantId);
        insert.setProjectId(PROJECT);
        insert.setWorkflowNodeName(name);
        insert.setCreateBy(USER);
        return (String) ok(nodes.createWorkflowNode(insert));
    }

    /**
     * A null name or valid is expected to apply no narrowing, as the queries with null below show.
     */
    private List<WorkflowNodeDTO> queryNodes(String name, String valid) {
        WorkflowNodeQueryDTO query = new WorkflowNodeQueryDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        query.setWorkflowNodeName(name);
        query.setValid(valid);
        return ok(nodes.queryWorkflowNode(query));
    }

    /**
     * Sets only the identity and the updater, so each test adds just the fields it means to
     * change.
     */
    private static WorkflowNodeUpdateDTO nodeUpdate(String tenantId, String nodeId) {
        WorkflowNodeUpdateDTO update = new WorkflowNodeUpdateDTO();
        update.setTenantId(tenantId);
        update.setProjectId(PROJECT);
        update.setWorkflowNodeId(nodeId);
        update.setUpdateBy(USER);
        return update;
    }

    private WorkflowTemplateWrapDTO detail(String tenantId, String templateId) {
        return ok(templates.queryWorkflowTemplateDetail(detailQuery(tenantId, templateId)));
    }

    private static List<String> names(List<WorkflowNodeDTO> nodes) {
        return nodes.stream().map(WorkflowNodeDTO::getWorkflowNodeName).collect(Collectors.toList());
    }

    @Test
    void nodesAreListedInTheirProjectInCreationOrderAndNarrowedByNameAndValid() {
        String repair = createNode(TENANT, "repair check");
        createNode(TENANT, "manager approval");
        // The other tenant's node of the same name is left out, and TENANT's nodes come back in
        // creation order.
        createNode("other-tenant", "repair check");
        assertEquals(Arrays.asList("repair check", "manager approval"), names(queryNodes(null, null)));
        // check matches part of a name, and a newly created node is valid 1.
        assertEquals(Arrays.asList("repair check"), names(queryNodes("check", "1")));

        WorkflowNodeUpdateDTO disable = nodeUpdate(TENANT, repair);
        // Disabling moves the node from the valid 1 list to the valid 0 list.
        disable.setValid("0");
        ok(nodes.updateWorkflowNode(disable));
        assertEquals(Arrays.asList("manager approval"), names(queryNodes(null, "1")));
        assertEquals(Arrays.asList("repair check"), names(queryNodes(null, "0")));
    }

    @Test
    void nodeUpdateReplacesOnlyWhatIsGivenAndFindsNoNodeOutsideItsTenant() {
        String nodeId = createNode(TENANT, "repair check");
        WorkflowNodeUpdateDTO rename = nodeUpdate(TENANT, nodeId);
        rename.setWorkflowNodeName("final check");
        ok(nodes.updateWorkflowNode(rename));
        // Only the name was given: valid stays 1 and updateBy is set to USER.
        WorkflowNodeDTO node = queryNodes(null, null).get(0);
        assertEquals("final check", node.getWorkflowNodeName());
        assertEquals("1", node.getValid());
        assertEquals(USER, node.getUpdateBy());

        // A TENANT node id asked for under other-tenant is not found and is answered with code
        // 500.
        BaseResponse elsewhere = nodes.updateWorkflowNode(nodeUpdate("other-tenant", nodeId));
        assertEquals(WorkflowNodeFacadeImpl.NODE_NOT_FOUND, elsewhere.getMessage());
        assertEquals(500, elsewhere.getCode());
    }

    @Test
    void templateTakesTheProjectsNodeOfEachNameAndCreatesTheMissingOnes() {
        String existing = createNode(TENANT, "repair check");
        WorkflowTemplateWrapInsertDTO insert = templateInsert("repair", "manager approval", "repair check");
        // The first relation, manager approval, gets index 3, and the detail is expected to list
        // it second, after repair check, rather than in input order.
        insert.getWorkflowTemplateNodeRelationList().get(0).setWorkflowTemplateNodeIndex(3);
        WorkflowTemplateDocInsertDTO doc = new WorkflowTemplateDocInsertDTO();
        doc.setDocName("rules");
        insert.setWorkflowTemplateDocList(Arrays.asList(doc));
        String templateId = (String) ok(templates.createWorkflowTemplate(insert));

        WorkflowTemplateWrapDTO wrap = detail(TENANT, templateId);
        assertEquals("repair", wrap.getWorkflowTemplate().getWorkflowTemplateName());
        assertEquals("1", wrap.getWorkflowTemplate().getValid());
        // repair check reuses the existing node while manager approval gets a node created for it.
        // The project therefore holds 2 nodes, not 3.
        assertEquals(existing, wrap.getWorkflowTemplateNodeRelationList().get(0).getWorkflowNodeId());
        assertEquals("manager approval", wrap.getWorkflowTemplateNodeRelationList().get(1).getWorkflowNodeName());
        assertEquals(queryNodes("manager", null).get(0).getWorkflowNodeId(),
                wrap.getWorkflowTemplateNodeRelationList().get(1).getWorkflowNodeId());
        assertEquals(2, queryNodes(null, null).size());
        assertEquals("rules", wrap.getWorkflowTemplateDocList().get(0).getDocName());

        // The same template id under other-tenant is not found.
        BaseResponse<WorkflowTemplateWrapDTO> elsewhere = templates.queryWorkflowTemplateDetail(
                detailQuery("other-tenant", templateId));
        assertEquals(WorkflowTemplateFacadeImpl.TEMPLATE_NOT_FOUND, elsewhere.getMessage());
    }

    private static WorkflowTemplateDetailQueryDTO detailQuery(String tenantId, String templateId) {
        WorkflowTemplateDetailQueryDTO query = new WorkflowTemplateDetailQueryDTO();
        query.setTenantId(tenantId);
        query.setProjectId(PROJECT);
        query.setWorkflowTemplateId(templateId);
        return query;
    }

    @Test
    void templateListIsNewestFirstNarrowedAndPagedWithTheTotalOfAllThatMatch() {
        // Three of the four names contain repair.
        createTemplate("repair a", "check");
        createTemplate("cleaning", "check");
        createTemplate("repair b", "check");
        createTemplate("repair c", "check");
        WorkflowTemplateQueryDTO query = new WorkflowTemplateQueryDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        query.setWorkflowTemplateName("repair");
        query.setValid("1");
        // Page 2 of size 2 over repair c, repair b, repair a holds only repair a. The total still
        // counts all 3 matches.
        query.setPageNum(2);
        query.setPageSize(2);
        IFWPageInfo<WorkflowTemplateDTO> page = ok(templates.queryWorkflowTemplateList(query));
        assertEquals(3L, page.getTotal());
        assertEquals(1, page.getList().size());
        assertEquals("repair a", page.getList().get(0).getWorkflowTemplateName());
        query.setPageNum(1);
        // Page 1 starts with the newest match.
        assertEquals("repair c", ok(templates.queryWorkflowTemplateList(query)).getList().get(0).getWorkflowTemplateName());
    }

    @Test
    void templateUpdateReplacesWhatIsGivenAndKeepsTheRest() {
        String templateId = createTemplate("repair", "check", "approval");
        // The first update changes only template fields. The name it leaves alone and the two
        // relations are expected to stay as they were.
        WorkflowTemplateWrapUpdateDTO update = templateUpdate(templateId);
        WorkflowTemplateUpdateDTO template = update.getWorkflowTemplate();
        template.setWorkflowTemplateRemark("two steps");
        template.setValid("0");
        template.setUpdateBy("user-2");
        ok(templates.updateWorkflowTemplate(update));
        WorkflowTemplateWrapDTO wrap = detail(TENANT, templateId);
        assertEquals("repair", wrap.getWorkflowTemplate().getWorkflowTemplateName());
        assertEquals("two steps", wrap.getWorkflowTemplate().getWorkflowTemplateRemark());
        assertEquals("0", wrap.getWorkflowTemplate().getValid());
        assertEquals("user-2", wrap.getWorkflowTemplate().getUpdateBy());
        assertEquals(2, wrap.getWorkflowTemplateNodeRelationList().size());

        // A given relation list replaces the old one, and the doc list likewise. survey becomes a
        // new node while check and approval remain, giving 3 nodes.
        update.setWorkflowTemplateNodeRelationList(relations("survey"));
        update.setWorkflowTemplateDocList(Arrays.asList(new WorkflowTemplateDocInsertDTO()));
        ok(templates.updateWorkflowTemplate(update));
        wrap = detail(TENANT, templateId);
        assertEquals("survey", wrap.getWorkflowTemplateNodeRelationList().get(0).getWorkflowNodeName());
        assertEquals(1, wrap.getWorkflowTemplateNodeRelationList().size());
        assertEquals(1, wrap.getWorkflowTemplateDocList().size());
        assertEquals(3, queryNodes(null, null).size());
    }

    @Test
    void aBlankRequiredFieldIsRefusedWithItsMessageAndStoresNothing() {
        WorkflowTemplateWrapInsertDTO insert = templateInsert("repair", "check");
        // A node name of one space counts as blank, and no node is created by the refused
        // template.
        insert.getWorkflowTemplateNodeRelationList().get(0).setWorkflowNodeName(" ");
        assertEquals("模版节点名称不能为空|TEMPLATE NODE NAME CANNOT NULL|テンプレートノード名は空ではない",
                templates.createWorkflowTemplate(insert).getMessage());
        assertEquals(0, queryNodes(null, null).size());

        String templateId = createTemplate("repair", "check");
        WorkflowTemplateWrapUpdateDTO update = templateUpdate(templateId);
        update.getWorkflowTemplate().setWorkflowTemplateName("renamed");
        // With no updater the update is refused and returns no data. The rename sent with it is
        // not applied.
        update.getWorkflowTemplate().setUpdateBy(null);
        BaseResponse refused = templates.updateWorkflowTemplate(update);
        assertEquals("更新人userId不能为空|UPDATE USER IS NULL|更新者userIdは空欄にできません。", refused.getMessage());
        assertNull(refused.getData());
        assertEquals("repair", detail(TENANT, templateId).getWorkflowTemplate().getWorkflowTemplateName());
    }
}

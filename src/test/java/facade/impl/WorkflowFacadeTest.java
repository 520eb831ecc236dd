/*
 * Drives the workflow facade through creation from a template, approval moves between nodes, the
 * end states and the listing page. Every test gets a fresh two-node template, check then approve,
 * from the field below, and works on workflows started from it. approve and cancel return the
 * response message, which is null when the step is accepted. nodeId picks a workflow's node by
 * position.
 */
package facade.impl;

import static facade.impl.WorkflowFacadeImpl.AGREE;
import static facade.impl.WorkflowFacadeImpl.BACK;
import static facade.impl.WorkflowFacadeImpl.NOT_APPROVING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import dto.CancelWorkflowDTO;
import dto.WorkflowDTO;
import dto.WorkflowNodeOperateEventDTO;
import dto.WorkflowPictureInsertDTO;
import dto.WorkflowQueryDTO;
import dto.WorkflowTemplateWrapUpdateDTO;
import dto.WorkflowWrapDTO;
import dto.WorkflowWrapInsertDTO;
import facade.WorkflowFacade;
import facade.WorkflowTemplateFacade;

class WorkflowFacadeTest extends Fixtures {

    private final WorkflowFacade workflows = facade(WorkflowFacade.class);
    /**
     * Field initialisers run for each test instance, so each test creates its own template.
     */
    private final String templateId = createTemplate("repair", "check", "approve");

    private String start(String estateId, String createBy) {
        return (String) ok(workflows.createWorkflow(workflowInsert(templateId, estateId, createBy)));
    }

    /**
     * Returns the message so callers can assert refusals; null means the cancel went through.
     */
    private String cancel(String workflowId) {
        CancelWorkflowDTO cancel = new CancelWorkflowDTO();
        cancel.setTenantId(TENANT);
        cancel.setProjectId(PROJECT);
        cancel.setWorkflowId(workflowId);
        cancel.setUpdateBy(USER);
        return workflows.cancelWorkflow(cancel).getMessage();
    }

    @Test
    void aWorkflowCopiesItsTemplatesNodesAndWaitsOnTheFirst() {
        WorkflowWrapInsertDTO insert = workflowInsert(templateId, "estate-1", USER);
        // A picture is attached so the test can check that it comes back stamped with the new
        // workflow id.
        insert.setWorkflowPictureList(Arrays.asList(new WorkflowPictureInsertDTO()));
        String workflowId = (String) ok(workflows.createWorkflow(insert));
        WorkflowTemplateWrapUpdateDTO update = templateUpdate(templateId);
        // The template is changed to a single survey node after the workflow exists. The workflow
        // still shows check and approve, so its nodes are copied at creation rather than read from
        // the template.
        update.setWorkflowTemplateNodeRelationList(relations("survey"));
        ok(facade(WorkflowTemplateFacade.class).updateWorkflowTemplate(update));

        WorkflowWrapDTO wrap = workflowDetail(workflowId);
        assertEquals("APPROVING", wrap.getWorkflow().getWorkflowStatus());
        assertEquals(Arrays.asList("check", "approve"), wrap.getWorkflowNodeRelationList().stream()
                .map(relation -> relation.getWorkflowNodeName()).collect(Collectors.toList()));
        // The workflow waits on the first copied node.
        assertEquals(nodeId(workflowId, 0), wrap.getWorkflow().getWorkflowNodeId());
        assertEquals(workflowId, wrap.getWorkflowPictureList().get(0).getWorkflowId());
    }

    @Test
    void approvalMovesThroughTheNodesBackAndForthAndTheLastAgreeFinishes() {
        String workflowId = start("estate-1", USER);
        String check = nodeId(workflowId, 0);
        String approve = nodeId(workflowId, 1);
        // Only the waiting node may be approved. approve is refused while check waits, then check
        // is agreed.
        assertEquals(WorkflowFacadeImpl.NODE_NOT_WAITING, approve(workflowId, approve, AGREE, null));
        assertNull(approve(workflowId, check, AGREE, null));
        // BACK to the node being approved is refused, as is an unknown status. BACK to check moves
        // the workflow back to that node.
        assertEquals(WorkflowFacadeImpl.BACK_NODE_INVALID, approve(workflowId, approve, BACK, approve));
        assertEquals(WorkflowFacadeImpl.APPROVAL_STATUS_INVALID, approve(workflowId, approve, "SKIP", null));
        assertNull(approve(workflowId, approve, BACK, check));
        assertEquals(check, workflowDetail(workflowId).getWorkflow().getWorkflowNodeId());
        assertNull(approve(workflowId, check, AGREE, null));
        // Agreeing the last node finishes the workflow and clears its current node.
        assertNull(approve(workflowId, approve, AGREE, null));

        WorkflowWrapDTO wrap = workflowDetail(workflowId);
        assertEquals("FINISHED", wrap.getWorkflow().getWorkflowStatus());
        assertNull(wrap.getWorkflow().getWorkflowNodeId());
        List<WorkflowNodeOperateEventDTO> events = wrap.getWorkflowNodeOperateEventList();
        // Only the four accepted steps are recorded, in order. The BACK event names the node it
        // was made on and the node it went back to.
        assertEquals(Arrays.asList("AGREE", "BACK", "AGREE", "AGREE"),
                events.stream().map(WorkflowNodeOperateEventDTO::getApprovalStatus).collect(Collectors.toList()));
        assertEquals("approve", events.get(1).getWorkflowNodeName());
        assertEquals(check, events.get(1).getBackWorkflowNodeId());
        // Once the workflow is finished, approve is refused with NOT_APPROVING even without a node
        // id, and so is cancel.
        assertEquals(NOT_APPROVING, approve(workflowId, null, AGREE, null));
        assertEquals(NOT_APPROVING, cancel(workflowId));
    }

    @Test
    void aNodeNamedTwiceIsWaitedOnInEachPlaceAndTheLastAgreeFinishes() {
        // The template names check twice. Nodes are tracked by position, so positions 0 and 2 are
        // separate steps.
        String workflowId = (String) ok(workflows.createWorkflow(workflowInsert(createTemplate("recheck", "check", "fix", "check"),
                "estate-1", USER)));
        assertNull(approve(workflowId, nodeId(workflowId, 0), AGREE, null));
        assertNull(approve(workflowId, nodeId(workflowId, 1), AGREE, null));
        // Goes BACK from position 2 to position 1. Agreeing 1 then 2 finishes the workflow, so the
        // earlier agree on the first check does not settle the second.
        assertNull(approve(workflowId, nodeId(workflowId, 2), BACK, nodeId(workflowId, 1)));
        assertNull(approve(workflowId, nodeId(workflowId, 1), AGREE, null));
        assertNull(approve(workflowId, nodeId(workflowId, 2), AGREE, null));
        assertEquals("FINISHED", workflowDetail(workflowId).getWorkflow().getWorkflowStatus());
    }

    @Test
    void aRefusedOrCanceledWorkflowCanBeNeitherApprovedNorCanceled() {
        String refused = start("estate-1", USER);
        // REFUSE on the waiting node ends the workflow as REFUSED.
        assertNull(approve(refused, nodeId(refused, 0), WorkflowFacadeImpl.REFUSE, null));
        assertEquals("REFUSED", workflowDetail(refused).getWorkflow().getWorkflowStatus());
        assertEquals(NOT_APPROVING, cancel(refused));

        String canceled = start("estate-1", USER);
        assertNull(cancel(canceled));
        assertEquals("CANCELED", workflowDetail(canceled).getWorkflow().getWorkflowStatus());
        assertEquals(NOT_APPROVING, approve(canceled, nodeId(canceled, 0), AGREE, null));
        assertEquals(NOT_APPROVING, cancel(canceled));
    }

    @Test
    void aDisabledOrUnknownTemplateStartsNoWorkflowAndABlankCreatorIsRefused() {
        // A blank creator, an unknown template id and a disabled template are each refused with
        // their own message.
        assertEquals("创建人userId不能为空|CREATE USER ID CANNOR NULL|作成者userIdは空欄にできません",
                workflows.createWorkflow(workflowInsert(templateId, "estate-1", "")).getMessage());
        assertEquals(WorkflowTemplateFacadeImpl.TEMPLATE_NOT_FOUND,
                workflows.createWorkflow(workflowInsert("no-such-template", "estate-1", USER)).getMessage());
        WorkflowTemplateWrapUpdateDTO update = templateUpdate(templateId);
        // Setting valid to 0 disables the template.
        update.getWorkflowTemplate().setValid("0");
        ok(facade(WorkflowTemplateFacade.class).updateWorkflowTemplate(update));
        assertEquals(WorkflowFacadeImpl.TEMPLATE_DISABLED,
                workflows.createWorkflow(workflowInsert(templateId, "estate-1", USER)).getMessage());
        // None of the refused creations left a workflow.
        assertEquals(0L, ok(workflows.queryWorkflowPage(pageQuery())).getTotal());
    }

    /**
     * Scopes a page query to TENANT and PROJECT only.
     */
    private static WorkflowQueryDTO pageQuery() {
        WorkflowQueryDTO query = new WorkflowQueryDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        return query;
    }

    @Test
    void thePageIsNewestFirstAndNarrowedByEveryFilterGiven() {
        Date before = new Date(System.currentTimeMillis() - 1000);
        String first = start("estate-1", USER);
        String second = start("estate-2", USER);
        String third = start("estate-1", "user-2");
        cancel(second);
        WorkflowQueryDTO query = pageQuery();
        query.setPageSize(2);
        // Newest first: third, then second, on a page of 2.
        assertEquals(Arrays.asList(third, second), ids(query));
        query.setPageSize(10);
        query.setWorkflowTemplateId(templateId);
        query.setStartDate(before);
        query.setEndDate(new Date());
        // APPROVING drops the canceled second workflow, while the template and the time window
        // keep both others.
        query.setWorkflowStatus("APPROVING");
        assertEquals(Arrays.asList(third, first), ids(query));
        query.setEstateIdList(Arrays.asList("estate-1"));
        // estate-1 and USER drop third, which was made by user-2.
        query.setUserIdList(Arrays.asList(USER));
        assertEquals(Arrays.asList(first), ids(query));
        // An end before any creation leaves nothing.
        query.setEndDate(before);
        assertEquals(Arrays.asList(), ids(query));
    }

    /**
     * Keeps ids in page order, so both matching and sorting are checked.
     */
    private List<String> ids(WorkflowQueryDTO query) {
        return ok(workflows.queryWorkflowPage(query)).getList().stream().map(WorkflowDTO::getWorkflowId).collect(Collectors.toList());
    }
}

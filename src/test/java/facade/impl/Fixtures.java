/*
 * Base class for facade tests. Each instance builds its own facade set through
 * ProviderApplication.facades, joined as the service joins them, so tests share no stored state.
 * Static builders fill DTOs with the shared TENANT, PROJECT and USER, and instance helpers call
 * the facades and unwrap the results with ok, which turns any response whose code is not 200 into
 * an AssertionError. Workflow tests follow the order the facades need: create a template, start a
 * workflow on it, read node ids from its detail, then approve.
 */
package facade.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.syrorex.common.base.BaseResponse;

import dto.AdviceDTO;
import dto.ApprovalWorkflowNodeDTO;
import dto.OperateReportDTO;
import dto.ReportAppointmentTimeDTO;
import dto.ReportAssetDTO;
import dto.ReportContactInfoDTO;
import dto.ReportDTO;
import dto.ReportPictureDTO;
import dto.ReportSpaceDTO;
import dto.ReportWrapDTO;
import dto.WorkflowDetailQueryDTO;
import dto.WorkflowInsertDTO;
import dto.WorkflowTemplateInsertDTO;
import dto.WorkflowTemplateNodeRelationInsertDTO;
import dto.WorkflowTemplateUpdateDTO;
import dto.WorkflowTemplateWrapInsertDTO;
import dto.WorkflowTemplateWrapUpdateDTO;
import dto.WorkflowWrapDTO;
import dto.WorkflowWrapInsertDTO;
import facade.ReportFacade;
import facade.WorkflowFacade;
import facade.WorkflowTemplateFacade;
import provider.ProviderApplication;

/** The facades as the start joins them, fresh for every test, and the calls the tests share. */
abstract class Fixtures {

    /**
     * Every builder uses this one tenant, project and user, so each record a test makes is in
     * scope for every query and lookup.
     */
    static final String TENANT = "tenant-1";
    static final String PROJECT = "project-1";
    static final String USER = "user-1";

    /**
     * Built once per instance, and facades returns a new set on each call.
     */
    private final Map<Class<?>, Object> facades = ProviderApplication.facades();

    <T> T facade(Class<T> type) {
        // The map holds the implementations keyed by interface, so a type that is not in it gives
        // null.
        return type.cast(facades.get(type));
    }

    /**
     * A template insert without a remark or icon, its relations built by relations.
     */
    static WorkflowTemplateWrapInsertDTO templateInsert(String name, String... nodeNames) {
        WorkflowTemplateInsertDTO template = new WorkflowTemplateInsertDTO();
        template.setTenantId(TENANT);
        template.setProjectId(PROJECT);
        template.setWorkflowTemplateName(name);
        template.setCreateBy(USER);
        WorkflowTemplateWrapInsertDTO wrap = new WorkflowTemplateWrapInsertDTO();
        wrap.setWorkflowTemplate(template);
        wrap.setWorkflowTemplateNodeRelationList(relations(nodeNames));
        return wrap;
    }

    /** Relations of the nodes named, indexed 1, 2, ... in the order given. */
    static List<WorkflowTemplateNodeRelationInsertDTO> relations(String... nodeNames) {
        List<WorkflowTemplateNodeRelationInsertDTO> relations = new ArrayList<>();
        for (String nodeName : nodeNames) {
            WorkflowTemplateNodeRelationInsertDTO relation = new WorkflowTemplateNodeRelationInsertDTO();
            relation.setWorkflowNodeName(nodeName);
            // The index is the list size plus one: names "a", "b" and "c" get 1, 2 and 3, so the
            // template facade keeps the given order.
            relation.setWorkflowTemplateNodeIndex(relations.size() + 1);
            relations.add(relation);
        }
        return relations;
    }

    /** An update of the template by USER that replaces nothing yet. */
    static WorkflowTemplateWrapUpdateDTO templateUpdate(String templateId) {
        // Only the scope, the id and the updater are set. Tests add the name, valid flag or lists
        // they mean to change, and the ones left null keep the stored values.
        WorkflowTemplateUpdateDTO template = new WorkflowTemplateUpdateDTO();
        template.setTenantId(TENANT);
        template.setProjectId(PROJECT);
        template.setWorkflowTemplateId(templateId);
        template.setUpdateBy(USER);
        WorkflowTemplateWrapUpdateDTO update = new WorkflowTemplateWrapUpdateDTO();
        update.setWorkflowTemplate(template);
        return update;
    }

    String createTemplate(String name, String... nodeNames) {
        // The data of a successful create is the new template id, cast to String.
        return (String) ok(facade(WorkflowTemplateFacade.class).createWorkflowTemplate(templateInsert(name, nodeNames)));
    }

    /** A repair report by a resident, with a picture, an asset, a contact, its space and an appointment. */
    static ReportWrapDTO reportInsert(String title, String estateId, String spaceId) {
        ReportDTO report = new ReportDTO();
        report.setTenantId(TENANT);
        report.setProjectId(PROJECT);
        report.setEstateId(estateId);
        report.setReportType("repair");
        report.setReportTitle(title);
        report.setReporterType("resident");
        report.setCreateBy(USER);
        ReportSpaceDTO space = new ReportSpaceDTO();
        space.setSpaceId(spaceId);
        ReportWrapDTO wrap = new ReportWrapDTO();
        wrap.setReport(report);
        wrap.setReportPictureList(Arrays.asList(new ReportPictureDTO()));
        wrap.setReportAssetList(Arrays.asList(new ReportAssetDTO()));
        wrap.setReportContactInfoList(Arrays.asList(new ReportContactInfoDTO()));
        wrap.setReportSpace(space);
        wrap.setReportAppointmentTime(new ReportAppointmentTimeDTO());
        return wrap;
    }

    String createReport(ReportWrapDTO wrap) {
        return (String) ok(facade(ReportFacade.class).createReport(wrap));
    }

    /**
     * Unlike the create helpers, this returns the raw response, so a test can check a refused
     * operation.
     */
    BaseResponse operate(String reportId, String operationId, String result) {
        OperateReportDTO operation = new OperateReportDTO();
        operation.setTenantId(TENANT);
        operation.setProjectId(PROJECT);
        operation.setReportId(reportId);
        operation.setReportOperationId(operationId);
        operation.setReportOperationResult(result);
        operation.setCreateBy(USER);
        return facade(ReportFacade.class).operateReport(operation);
    }

    static AdviceDTO advice(String estateId, String content) {
        AdviceDTO advice = new AdviceDTO();
        advice.setTenantId(TENANT);
        advice.setProjectId(PROJECT);
        advice.setEstateId(estateId);
        advice.setAdviceContent(content);
        advice.setCreateBy(USER);
        return advice;
    }

    /**
     * A workflow insert without a name or remark. createBy is a parameter so that tests can start
     * workflows as different users, which the page query's user list filters on.
     */
    static WorkflowWrapInsertDTO workflowInsert(String templateId, String estateId, String createBy) {
        WorkflowInsertDTO workflow = new WorkflowInsertDTO();
        workflow.setTenantId(TENANT);
        workflow.setProjectId(PROJECT);
        workflow.setWorkflowTemplateId(templateId);
        workflow.setEstateId(estateId);
        workflow.setCreateBy(createBy);
        WorkflowWrapInsertDTO insert = new WorkflowWrapInsertDTO();
        insert.setWorkflow(workflow);
        return insert;
    }

    WorkflowWrapDTO workflowDetail(String workflowId) {
        WorkflowDetailQueryDTO query = new WorkflowDetailQueryDTO();
        query.setTenantId(TENANT);
        query.setProjectId(PROJECT);
        query.setWorkflowId(workflowId);
        // ok fails the test when no workflow of that id is found in TENANT and PROJECT.
        return ok(facade(WorkflowFacade.class).queryWorkflowDetail(query));
    }

    /** The message of the approval, null when it is accepted. */
    String approve(String workflowId, String nodeId, String status, String backNodeId) {
        ApprovalWorkflowNodeDTO approval = new ApprovalWorkflowNodeDTO();
        approval.setTenantId(TENANT);
        approval.setProjectId(PROJECT);
        approval.setWorkflowId(workflowId);
        approval.setWorkflowNodeId(nodeId);
        approval.setApprovalStatus(status);
        approval.setBackWorkflowNodeId(backNodeId);
        approval.setApprovalBy(USER);
        return facade(WorkflowFacade.class).approvalWorkflow(approval).getMessage();
    }

    String nodeId(String workflowId, int place) {
        // Places count from 0 in the workflow's relation list, which holds the template's nodes in
        // index order, so place 0 is the node a new workflow waits on first.
        return workflowDetail(workflowId).getWorkflowNodeRelationList().get(place).getWorkflowNodeId();
    }

    /** The data of a successful response; fails the test on any other. */
    static <T> T ok(BaseResponse<T> response) {
        // Only code 200 counts as success, and the message goes into the error so a failing test
        // shows why.
        if (response.getCode() != 200) {
            throw new AssertionError("expected success, got " + response.getMessage());
        }
        return response.getData();
    }
}

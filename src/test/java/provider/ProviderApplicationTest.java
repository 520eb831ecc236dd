package provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.junit.jupiter.api.Test;

import com.syrorex.common.base.BaseResponse;

import dto.WorkflowTemplateDetailQueryDTO;
import dto.WorkflowTemplateInsertDTO;
import dto.WorkflowTemplateNodeRelationInsertDTO;
import dto.WorkflowTemplateWrapDTO;
import dto.WorkflowTemplateWrapInsertDTO;
import facade.WorkflowTemplateFacade;

class ProviderApplicationTest {

    @Test
    void aCallerOverDubboCreatesATemplateAndReadsItBack() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        DubboBootstrap provider = ProviderApplication.start(port);
        ApplicationConfig application = new ApplicationConfig("caller");
        application.setQosEnable(false);
        ReferenceConfig<WorkflowTemplateFacade> reference = new ReferenceConfig<>();
        reference.setInterface(WorkflowTemplateFacade.class);
        reference.setUrl("dubbo://localhost:" + port);
        DubboBootstrap caller = DubboBootstrap.newInstance().application(application).reference(reference).start();
        try {
            WorkflowTemplateInsertDTO template = new WorkflowTemplateInsertDTO();
            template.setTenantId("tenant-1");
            template.setProjectId("project-1");
            template.setWorkflowTemplateName("repair");
            template.setCreateBy("user-1");
            WorkflowTemplateNodeRelationInsertDTO node = new WorkflowTemplateNodeRelationInsertDTO();
            node.setWorkflowNodeName("check");
            node.setWorkflowTemplateNodeIndex(1);
            WorkflowTemplateWrapInsertDTO insert = new WorkflowTemplateWrapInsertDTO();
            insert.setWorkflowTemplate(template);
            insert.setWorkflowTemplateNodeRelationList(java.util.Collections.singletonList(node));
            BaseResponse created = reference.get().createWorkflowTemplate(insert);

            WorkflowTemplateDetailQueryDTO query = new WorkflowTemplateDetailQueryDTO();
            query.setTenantId("tenant-1");
            query.setProjectId("project-1");
            query.setWorkflowTemplateId((String) created.getData());
            BaseResponse<WorkflowTemplateWrapDTO> detail = reference.get().queryWorkflowTemplateDetail(query);
            assertEquals(200, detail.getCode());
            assertEquals("repair", detail.getData().getWorkflowTemplate().getWorkflowTemplateName());
            assertEquals("check", detail.getData().getWorkflowTemplateNodeRelationList().get(0).getWorkflowNodeName());
        } finally {
            caller.stop();
            provider.stop();
        }
    }
}

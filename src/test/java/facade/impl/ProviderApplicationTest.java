/*
 * Starts the provider on a free port, then builds a second Dubbo bootstrap as a caller that
 * reaches WorkflowTemplateFacade over the wire. Through that remote reference it creates a
 * template and reads its detail back.
 */
package facade.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.junit.jupiter.api.Test;

import com.syrorex.common.base.BaseResponse;

import dto.WorkflowTemplateDetailQueryDTO;
import dto.WorkflowTemplateWrapDTO;
import facade.WorkflowTemplateFacade;
import provider.ProviderApplication;

class ProviderApplicationTest extends Fixtures {

    @Test
    void aCallerOverDubboCreatesATemplateAndReadsItBack() throws Exception {
        int port;
        // Port 0 asks the OS for any free port. The socket is closed right away so the provider
        // can bind that number.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        DubboBootstrap provider = ProviderApplication.start(port);
        ApplicationConfig application = new ApplicationConfig("caller");
        // Keeps the caller from starting a Dubbo QoS server of its own next to the provider in the
        // same JVM.
        application.setQosEnable(false);
        ReferenceConfig<WorkflowTemplateFacade> reference = new ReferenceConfig<>();
        reference.setInterface(WorkflowTemplateFacade.class);
        reference.setUrl("dubbo://localhost:" + port);
        DubboBootstrap caller = DubboBootstrap.newInstance().application(application).reference(reference).start();
        try {
            BaseResponse created = reference.get().createWorkflowTemplate(templateInsert("repair", "check"));

            WorkflowTemplateDetailQueryDTO query = new WorkflowTemplateDetailQueryDTO();
            query.setTenantId(TENANT);
            query.setProjectId(PROJECT);
            // The create response carries the new template id as its data.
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

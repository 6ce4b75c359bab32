/*
 * Tests DMSController.sendEmail against an in-process GreenMail SMTP server. A stored DMS file
 * with a path on disk, and a creator with an email, must be mailed to that creator with the file
 * attached. An unknown id must leave an error on the response and send nothing. MailSettings runs
 * once before the tests so the mail code finds the test server's host and port.
 */
package com.drarotix.apps.projectdms.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.dms.db.DMSFile;
import com.drarotix.meta.db.MetaFile;
import com.drarotix.rpc.ActionRequest;
import com.drarotix.rpc.ActionResponse;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import javax.mail.BodyPart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.api.io.TempDir;

class DMSControllerTest {

  /**
   * Registered as a JUnit extension, GreenMail runs the test SMTP server around the tests and
   * records the messages it receives.
   */
  @RegisterExtension static final GreenMailExtension MAIL = new GreenMailExtension(ServerSetupTest.SMTP);

  @BeforeAll
  static void mailServer() throws Exception {
    MailSettings.use(ServerSetupTest.SMTP);
  }

  @Test
  void sendEmailMailsTheFileToItsCreator(@TempDir Path dir) throws Exception {
    Path path = Files.writeString(dir.resolve("plan.txt"), "floor plan");
    User creator = new User();
    creator.setCode("jdoe");
    creator.setEmail("jdoe@example.com");
    MetaFile metaFile = new MetaFile();
    metaFile.setFilePath(path.toString());
    DMSFile file = new DMSFile();
    file.setFileName("plan.txt");
    file.setMetaFile(metaFile);
    file.setCreatedBy(creator);
    // The creator and the MetaFile are persisted before the DMSFile that points to them.
    JPA.runInTransaction(
        () -> {
          JPA.em().persist(creator);
          JPA.em().persist(metaFile);
          JPA.em().persist(file);
        });
    // Clearing makes the controller load the file and its relations from the database.
    JPA.em().clear();

    ActionResponse response = send(file.getId());

    assertNull(response.getError());
    MimeMessage[] received = MAIL.getReceivedMessages();
    assertEquals(1, received.length);
    assertEquals("jdoe@example.com", received[0].getAllRecipients()[0].toString());
    // The first body part of the received multipart message is the attachment.
    BodyPart attachment = ((MimeMultipart) received[0].getContent()).getBodyPart(0);
    assertEquals(Part.ATTACHMENT, attachment.getDisposition());
    assertEquals("plan.txt", attachment.getFileName());
    assertEquals("floor plan", GreenMailUtil.getBody(attachment));
  }

  @Test
  void unknownFileEndsAsAnErrorOnTheResponse() {
    ActionResponse response = send(-1L);

    assertNotNull(response.getError());
    assertEquals(0, MAIL.getReceivedMessages().length);
  }

  private static ActionResponse send(Long id) {
    ActionRequest request = new ActionRequest();
    // Map.of rejects null values, so send cannot be called with a null id.
    request.setData(Map.of("context", Map.of("id", id)));
    ActionResponse response = new ActionResponse();
    new DMSController().sendEmail(request, response);
    return response;
  }
}

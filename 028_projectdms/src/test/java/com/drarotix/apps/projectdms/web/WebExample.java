/*
 * Runs two demonstrations from main, in order. The first mails a stored DMS file through
 * DMSController to an SMTP server started in the same process and prints what arrived. The second
 * prints the static resources that AdminStaticResources registers.
 */
package com.drarotix.apps.projectdms.web;

import com.drarotix.apps.admin.web.AdminStaticResources;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.dms.db.DMSFile;
import com.drarotix.inject.Beans;
import com.drarotix.meta.db.MetaFile;
import com.drarotix.rpc.ActionRequest;
import com.drarotix.rpc.ActionResponse;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/** The README's example: what the web framework does when the client calls the handlers. */
public class WebExample {

  public static void main(String[] args) throws Exception {
    sendEmail();
    staticResources();
  }

  /** A user's DMS file, mailed through DMSController.sendEmail to an SMTP server run here. */
  static void sendEmail() throws Exception {
    final GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
    smtp.start();
    try {
      // This must run before the controller is called, so the mail settings name this server's
      // host and port.
      MailSettings.use(ServerSetupTest.SMTP);
      final Path path = Files.writeString(Files.createTempFile("plan", ".txt"), "floor plan");
      // The temporary plan file is deleted when the JVM exits.
      path.toFile().deleteOnExit();
      final User creator = new User();
      creator.setCode("jdoe");
      creator.setEmail("jdoe@example.com");
      final MetaFile metaFile = new MetaFile();
      metaFile.setFilePath(path.toString());
      final DMSFile file = new DMSFile();
      file.setFileName("plan.txt");
      file.setMetaFile(metaFile);
      file.setCreatedBy(creator);
      // The creator and the MetaFile are stored before the DMSFile that references them, in one
      // transaction, so the file has an id to put in the request.
      JPA.runInTransaction(
          () -> {
            JPA.em().persist(creator);
            JPA.em().persist(metaFile);
            JPA.em().persist(file);
          });

      final ActionRequest request = new ActionRequest();
      // The request carries the file id under context.id, the same shape the tests send.
      request.setData(Map.of("context", Map.of("id", file.getId())));
      final ActionResponse response = new ActionResponse();
      Beans.get(DMSController.class).sendEmail(request, response);

      System.out.println("error on the response: " + response.getError());
      for (MimeMessage message : smtp.getReceivedMessages()) {
        System.out.println(
            "mail to "
                + message.getAllRecipients()[0]
                + ", attached: "
                + ((MimeMultipart) message.getContent()).getBodyPart(0).getFileName());
      }
    } finally {
      // Stopping in finally releases the SMTP port even when a step throws.
      smtp.stop();
    }
  }

  /** The stylesheets 011_apps hands the web framework to load on its pages. */
  static void staticResources() {
    final List<String> resources = new ArrayList<>();
    // register appends to the list it is given, and the list starts empty, so the printout shows
    // only what it added.
    Beans.get(AdminStaticResources.class).register(resources);
    System.out.println("static resources: " + resources);
  }
}

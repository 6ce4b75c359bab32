package com.drarotix.apps.projectdms.service;

import com.drarotix.db.internal.Bootstrap;
import com.drarotix.dms.db.DMSFile;
import java.io.IOException;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class DMSFileService {

  /**
   * Emails the file, attached, to the user who created it, through the SMTP server the settings
   * file names (mail.smtp.host, mail.smtp.port; the sender is mail.from).
   */
  public void sendEmail(DMSFile dmsFile) throws IOException, MessagingException {
    final MimeBodyPart attachment = new MimeBodyPart();
    attachment.attachFile(dmsFile.getMetaFile().getFilePath());
    attachment.setFileName(dmsFile.getFileName());

    final MimeMessage message = new MimeMessage(Session.getInstance(Bootstrap.settings()));
    message.setFrom();
    message.setRecipient(
        Message.RecipientType.TO, new InternetAddress(dmsFile.getCreatedBy().getEmail()));
    message.setSubject(dmsFile.getFileName());
    message.setContent(new MimeMultipart(attachment));
    Transport.send(message);
  }
}

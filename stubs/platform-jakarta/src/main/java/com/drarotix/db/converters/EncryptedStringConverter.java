// Stand-in for the framework (not in this repository): a column converter that stores the text
// encrypted (AES-GCM, a fresh IV per value) and gives it back in clear. The key is derived from
// the setting encryption.key of the settings file.
package com.drarotix.db.converters;

import com.drarotix.db.internal.Bootstrap;
import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Converter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Converter
public class EncryptedStringConverter implements AttributeConverter<String, String> {

  public static final String KEY_SETTING = "encryption.key";

  private static final String TRANSFORMATION = "AES/GCM/NoPadding";
  private static final int IV_LENGTH = 12;
  private static final int TAG_BITS = 128;
  private static final SecureRandom RANDOM = new SecureRandom();

  private static volatile SecretKeySpec key;

  @Override
  public String convertToDatabaseColumn(String value) {
    if (value == null) {
      return null;
    }
    try {
      final byte[] iv = new byte[IV_LENGTH];
      RANDOM.nextBytes(iv);
      final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
      final byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
      return Base64.getEncoder()
          .encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("Unable to encrypt the value", e);
    }
  }

  @Override
  public String convertToEntityAttribute(String column) {
    if (column == null) {
      return null;
    }
    try {
      final byte[] data = Base64.getDecoder().decode(column);
      final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
      return new String(
          cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      throw new IllegalStateException("Unable to decrypt the value", e);
    }
  }

  private static SecretKeySpec key() throws GeneralSecurityException {
    if (key == null) {
      final String secret = Bootstrap.settings().getProperty(KEY_SETTING);
      if (secret == null || secret.isEmpty()) {
        throw new IllegalStateException("No encryption key: set " + KEY_SETTING + " in the settings file");
      }
      key =
          new SecretKeySpec(
              MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)),
              "AES");
    }
    return key;
  }
}

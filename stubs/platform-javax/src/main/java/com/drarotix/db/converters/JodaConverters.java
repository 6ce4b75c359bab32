// Stand-in for the framework (not in this repository): joda-time dates stored as SQL dates and
// timestamps under Hibernate 5.
package com.drarotix.db.converters;

import java.sql.Date;
import java.sql.Timestamp;
import javax.persistence.AttributeConverter;
import org.hibernate.cfg.Configuration;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public final class JodaConverters {

  private JodaConverters() {}

  public static void register(Configuration cfg) {
    cfg.addAttributeConverter(LocalDateConverter.class, true);
    cfg.addAttributeConverter(LocalDateTimeConverter.class, true);
    cfg.addAttributeConverter(DateTimeConverter.class, true);
  }

  public static class LocalDateConverter implements AttributeConverter<LocalDate, Date> {

    @Override
    public Date convertToDatabaseColumn(LocalDate value) {
      return value == null ? null : new Date(value.toDate().getTime());
    }

    @Override
    public LocalDate convertToEntityAttribute(Date value) {
      return value == null ? null : LocalDate.fromDateFields(value);
    }
  }

  public static class LocalDateTimeConverter implements AttributeConverter<LocalDateTime, Timestamp> {

    @Override
    public Timestamp convertToDatabaseColumn(LocalDateTime value) {
      return value == null ? null : new Timestamp(value.toDate().getTime());
    }

    @Override
    public LocalDateTime convertToEntityAttribute(Timestamp value) {
      return value == null ? null : LocalDateTime.fromDateFields(value);
    }
  }

  public static class DateTimeConverter implements AttributeConverter<DateTime, Timestamp> {

    @Override
    public Timestamp convertToDatabaseColumn(DateTime value) {
      return value == null ? null : new Timestamp(value.getMillis());
    }

    @Override
    public DateTime convertToEntityAttribute(Timestamp value) {
      return value == null ? null : new DateTime(value.getTime());
    }
  }
}

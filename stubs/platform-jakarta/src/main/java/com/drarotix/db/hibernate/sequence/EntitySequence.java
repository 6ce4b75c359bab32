// Stand-in for the framework (not in this repository): ids taken one by one from the named
// database sequence.
package com.drarotix.db.hibernate.sequence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Properties;
import org.hibernate.annotations.IdGeneratorType;
import org.hibernate.id.enhanced.SequenceStyleGenerator;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.type.Type;

@IdGeneratorType(EntitySequence.Generator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface EntitySequence {

  String name();

  class Generator extends SequenceStyleGenerator {

    private final String sequenceName;

    public Generator(EntitySequence config) {
      this.sequenceName = config.name();
    }

    @Override
    public void configure(Type type, Properties params, ServiceRegistry serviceRegistry) {
      params.setProperty(SEQUENCE_PARAM, sequenceName);
      params.setProperty(INCREMENT_PARAM, "1");
      super.configure(type, params, serviceRegistry);
    }
  }
}

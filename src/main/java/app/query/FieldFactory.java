package app.query;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;

// Builds a plain scalar field without arguments or sub-selections.
public final class FieldFactory {
   /**
    * Used for nullable scalars; a non-null field must wrap its type with _notNull.
    */
   public static CompiledField buildField(String name, CustomScalarType type) {
      return new CompiledField.Builder(name, type).build();
   }
}

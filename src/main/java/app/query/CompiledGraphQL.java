package app.query;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledType;

/**
 * Java-callable type wrappers for the selection sets in this package; Apollo's own notNull() and
 * list() extensions are not reachable from Java.
 */
final class CompiledGraphQL {
   /**
    * Only wraps the given type; each call makes a new wrapper.
    */
   static CompiledNotNullType _notNull(CompiledType type) {
      return new CompiledNotNullType(type);
   }

   static CompiledListType _list(CompiledType type) {
      return new CompiledListType(type);
   }
}

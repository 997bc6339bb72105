/*
 * Immutable value holding the five parts of an installation response, with equality, hashing and a
 * builder that agree with one another. The constructor only stores its arguments, any of which may
 * be null, and getFid exposes the path field. equals compares against any instance of the library
 * base type through its getters. toBuilder copies every field into a new Builder, and
 * Builder.build returns a new instance, so a round trip through toBuilder and build gives an equal
 * object.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.firebase.installations.remote.InstallationResponse.ResponseCode;
import com.google.firebase.installations.remote.TokenResult;

public final class InstallationResponse extends com.google.firebase.installations.remote.InstallationResponse {
   public final String uri;
   public final String path;
   public final String refreshToken;
   public final TokenResult authToken;
   public final ResponseCode responseCode;

   public InstallationResponse(@Nullable String uri, @Nullable String path, @Nullable String refreshToken, @Nullable TokenResult authToken, @Nullable ResponseCode responseCode) {
      this.uri = uri;
      this.path = path;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   @Override
   public boolean equals(Object o) {
      // Stays true throughout, so a matched pair of nulls always yields true.
      boolean matched = true;
      boolean result = true;
      if(o == this) {
         result = true;
      } else {
         // Accepts any subclass of the base type, not just this class, so another implementation
         // holding the same values compares equal.
         if(o instanceof com.google.firebase.installations.remote.InstallationResponse) {
            com.google.firebase.installations.remote.InstallationResponse response = (com.google.firebase.installations.remote.InstallationResponse)o;
            if(this.uri == null) {
               if(response.getUri() == null) {
                  result = matched;
               } else {
                  result = false;
               }
            } else {
               result = this.uri.equals(response.getUri());
            }

            if(result) {
               if(this.path == null) {
                  if(response.getFid() == null) {
                     result = matched;
                  } else {
                     result = false;
                  }
               } else {
                  result = this.path.equals(response.getFid());
               }

               if(result) {
                  if(this.refreshToken == null) {
                     if(response.getRefreshToken() == null) {
                        result = matched;
                     } else {
                        result = false;
                     }
                  } else {
                     result = this.refreshToken.equals(response.getRefreshToken());
                  }

                  if(result) {
                     if(this.authToken == null) {
                        if(response.getAuthToken() == null) {
                           result = matched;
                        } else {
                           result = false;
                        }
                     } else {
                        result = this.authToken.equals(response.getAuthToken());
                     }

                     if(result) {
                        if(this.responseCode == null) {
                           if(response.getResponseCode() == null) {
                              result = matched;
                           } else {
                              result = false;
                           }
                        } else {
                           result = this.responseCode.equals(response.getResponseCode());
                        }

                        // Returns true only after all five comparisons succeed; every other path
                        // in this branch reaches the false below.
                        if(result) {
                           return true;
                        }
                     }
                  }
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   @Nullable
   public TokenResult getAuthToken() {
      return this.authToken;
   }

   @Override
   @Nullable
   public String getFid() {
      return this.path;
   }

   @Override
   @Nullable
   public String getRefreshToken() {
      return this.refreshToken;
   }

   @Override
   @Nullable
   public ResponseCode getResponseCode() {
      return this.responseCode;
   }

   @Override
   @Nullable
   public String getUri() {
      return this.uri;
   }

   @Override
   public com.google.firebase.installations.remote.InstallationResponse.Builder toBuilder() {
      return new Builder().setUri(this.uri).setFid(this.path).setRefreshToken(this.refreshToken).setAuthToken(this.authToken).setResponseCode(this.responseCode);
   }

   @Override
   public int hashCode() {
      int responseCodeHash = 0;
      int uriHash;
      if(this.uri == null) {
         uriHash = 0;
      } else {
         uriHash = this.uri.hashCode();
      }

      int pathHash;
      if(this.path == null) {
         pathHash = 0;
      } else {
         pathHash = this.path.hashCode();
      }

      int refreshTokenHash;
      if(this.refreshToken == null) {
         refreshTokenHash = 0;
      } else {
         refreshTokenHash = this.refreshToken.hashCode();
      }

      int authTokenHash;
      if(this.authToken == null) {
         authTokenHash = 0;
      } else {
         authTokenHash = this.authToken.hashCode();
      }

      if(this.responseCode != null) {
         responseCodeHash = this.responseCode.hashCode();
      }

      return (authTokenHash ^ (refreshTokenHash ^ (pathHash ^ (uriHash ^ 1000003) * 1000003) * 1000003) * 1000003) * 1000003 ^ responseCodeHash;
   }

   @Override
   public String toString() {
      return "InstallationResponse{uri=" + this.uri + "" + this.path + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
   }

   /**
    * Mutable holder whose setters store a value and return the same builder for chaining. Unset
    * fields stay null, and each build call creates a new instance from the current values.
    */
   public static final class Builder extends com.google.firebase.installations.remote.InstallationResponse.Builder {
      public ResponseCode responseCode;
      public String refreshToken;
      public String uri;
      public String path;
      public TokenResult authToken;

      @Override
      public com.google.firebase.installations.remote.InstallationResponse build() {
         return new InstallationResponse(this.uri, this.path, this.refreshToken, this.authToken, this.responseCode);
      }

      @Override
      public com.google.firebase.installations.remote.InstallationResponse.Builder setAuthToken(TokenResult authToken) {
         this.authToken = authToken;
         return this;
      }

      @Override
      public com.google.firebase.installations.remote.InstallationResponse.Builder setFid(String path) {
         this.path = path;
         return this;
      }

      @Override
      public com.google.firebase.installations.remote.InstallationResponse.Builder setRefreshToken(String refreshToken) {
         this.refreshToken = refreshToken;
         return this;
      }

      @Override
      public com.google.firebase.installations.remote.InstallationResponse.Builder setResponseCode(ResponseCode responseCode) {
         this.responseCode = responseCode;
         return this;
      }

      @Override
      public com.google.firebase.installations.remote.InstallationResponse.Builder setUri(String uri) {
         this.uri = uri;
         return this;
      }
   }
}

package unnamed;

import androidx.annotation.Nullable;

public final class InstallationResponse extends InstallationResponseBase {
   public final String uri;
   public final String path;
   public final String refreshToken;
   public final AuthToken authToken;
   public final InstallationResponseBase.ResponseCode responseCode;

   public InstallationResponse(@Nullable String uri, @Nullable String path, @Nullable String refreshToken, @Nullable AuthToken authToken, @Nullable InstallationResponseBase.ResponseCode responseCode) {
      this.uri = uri;
      this.path = path;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   @Override
   public boolean equals(Object o) {
      boolean matched = true;
      boolean result = true;
      if(o == this) {
         result = true;
      } else {
         if(o instanceof InstallationResponseBase) {
            InstallationResponseBase response = (InstallationResponseBase)o;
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
                  if(response.getPath() == null) {
                     result = matched;
                  } else {
                     result = false;
                  }
               } else {
                  result = this.path.equals(response.getPath());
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
   public AuthToken getAuthToken() {
      return this.authToken;
   }

   @Override
   @Nullable
   public String getPath() {
      return this.path;
   }

   @Override
   @Nullable
   public String getRefreshToken() {
      return this.refreshToken;
   }

   @Override
   @Nullable
   public InstallationResponseBase.ResponseCode getResponseCode() {
      return this.responseCode;
   }

   @Override
   @Nullable
   public String getUri() {
      return this.uri;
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

   public static final class Builder extends InstallationResponseBase.Builder {
      public InstallationResponseBase.ResponseCode responseCode;
      public String refreshToken;
      public String uri;
      public String path;
      public AuthToken authToken;

      @Override
      public InstallationResponseBase build() {
         return new InstallationResponse(this.uri, this.path, this.refreshToken, this.authToken, this.responseCode);
      }

      @Override
      public InstallationResponseBase.Builder setAuthToken(AuthToken authToken) {
         this.authToken = authToken;
         return this;
      }

      @Override
      public InstallationResponseBase.Builder setPath(String path) {
         this.path = path;
         return this;
      }

      @Override
      public InstallationResponseBase.Builder setRefreshToken(String refreshToken) {
         this.refreshToken = refreshToken;
         return this;
      }

      @Override
      public InstallationResponseBase.Builder setResponseCode(InstallationResponseBase.ResponseCode responseCode) {
         this.responseCode = responseCode;
         return this;
      }

      @Override
      public InstallationResponseBase.Builder setUri(String uri) {
         this.uri = uri;
         return this;
      }
   }
}
